/*
 * launch is shared with HomeScreenActivityTest; start prints every visible text by walking the
 * decor view tree depth first.
 */
package com.evletra.footballMusic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is the host. As a phone's launcher does, it asks the package manager
 * for the package's launch intent, starts that activity and prints the words the screen shows.
 * Not a test (mvn test skips it); run it with: mvn -B test -Dtest=HomeScreenStart
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenStart {

	/**
	 * getLaunchIntentForPackage gives null when no launcher activity is declared, and the next
	 * line then throws NullPointerException; asSubclass throws ClassCastException if the named
	 * class is not an Activity.
	 */
	static Activity launch() throws ClassNotFoundException {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.evletra.footballMusic");
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create through visible, so the views are laid out and can be read at once.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		System.out.println(activity.getClass().getSimpleName() + " shows:");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden view skips its whole subtree, so nothing under a GONE container such as the
		// imprint overlay gets printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons are TextViews, so their labels print here; a TextView is never a ViewGroup, so
		// this branch loses no children.
		if (view instanceof TextView) {
			System.out.println("  [" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
