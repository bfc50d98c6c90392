/*
 * Robolectric tests of the home screen, reached through HomeScreenStart.launch just as a launcher
 * opens it. They check the two button labels, that Start opens the flag list, and that the imprint
 * overlay shows a web page and hides again.
 */
package com.evletra.footballMusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

	@Test
	public void launcherOpensHomeScreenWithOverlayHidden() throws Exception {
		// launch resolves the activity from the manifest's launch intent, so this check also
		// proves HomeScreenActivity is the declared launcher.
		Activity home = HomeScreenStart.launch();
		assertTrue(home instanceof HomeScreenActivity);
		assertEquals("Start", ((Button) home.findViewById(R.id.startBtn)).getText().toString());
		assertEquals("Imprint", ((Button) home.findViewById(R.id.imprintBtn)).getText().toString());
		// isShown is true only if the button and all its ancestors are visible, which is stronger
		// than a check of its own visibility.
		assertTrue(home.findViewById(R.id.startBtn).isShown());
		assertEquals(View.GONE, home.findViewById(R.id.imprintView).getVisibility());
	}

	@Test
	public void startOpensFlagList() throws Exception {
		Activity home = HomeScreenStart.launch();
		home.findViewById(R.id.startBtn).performClick();
		assertEquals(CustomListViewAndroidExample.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void imprintOverlayShowsPageAndBackHidesIt() throws Exception {
		Activity home = HomeScreenStart.launch();
		View overlay = home.findViewById(R.id.imprintView);
		WebView webView = (WebView) home.findViewById(R.id.webview);

		home.findViewById(R.id.imprintBtn).performClick();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals("file:///android_asset/imprint.html", shadowOf(webView).getLastLoadedUrl());
		// Throws if imprint.html is not packaged, since the shadow only records the loaded URL.
		home.getAssets().open("imprint.html").close();

		home.findViewById(R.id.imprintBackBtn).performClick();
		assertEquals(View.GONE, overlay.getVisibility());
		// Back on the overlay only hides it and never finishes the home activity.
		assertFalse(home.isFinishing());
	}
}
