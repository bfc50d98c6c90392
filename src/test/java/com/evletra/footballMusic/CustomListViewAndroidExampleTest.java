/*
 * Robolectric tests of the flag list activity, each on a freshly built activity. They cover the
 * row count and the row contents at both ends of the list, and check that a tap starts the detail
 * screen carrying the tapped ListModel. They also check that the back image finishes the activity
 * and that the ad view stays hidden until the ad reports loaded.
 */
package com.evletra.footballMusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomListViewAndroidExampleTest {

	@Test
	public void listShowsTwentyFourFlagRowsInOrder() {
		CustomListViewAndroidExample activity = Robolectric.buildActivity(CustomListViewAndroidExample.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		assertEquals(24, list.getAdapter().getCount());

		// getChildAt works only because setup() laid the list out; rows beyond the screen are not
		// children, which is why the last row is built straight from the adapter below.
		View first = list.getChildAt(0);
		assertEquals("Albania", ((TextView) first.findViewById(R.id.rowFlagName)).getText().toString());
		assertEquals("Shqipëri", ((TextView) first.findViewById(R.id.rowNativeName)).getText().toString());
		int albania = activity.getResources().getIdentifier("com.evletra.footballMusic:drawable/albania", null, null);
		// Guards the image check below from passing by comparing 0 with 0 when the drawable is
		// missing.
		assertNotEquals(0, albania);
		ImageView image = (ImageView) first.findViewById(R.id.rowImage);
		// The shadow records which resource id the ImageView's drawable came from, so this proves
		// the adapter's by-name lookup reached the albania drawable.
		assertEquals(albania, shadowOf(image.getDrawable()).getCreatedFromResId());

		View last = list.getAdapter().getView(23, null, list);
		assertEquals("Wales", ((TextView) last.findViewById(R.id.rowFlagName)).getText().toString());
	}

	@Test
	public void tapOnRowOpensThatFlagsDetail() {
		CustomListViewAndroidExample activity = Robolectric.buildActivity(CustomListViewAndroidExample.class).setup().get();
		((ListView) activity.findViewById(R.id.list)).getChildAt(2).performClick();

		// Robolectric only records the started intent and launches nothing, so the extra is read
		// off the intent itself; row 2 is Belgium in list order.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FlagDetailScreenActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Belgium", ((ListModel) started.getSerializableExtra("ListModel")).getFlagName());
	}

	@Test
	public void backImageClosesList() {
		CustomListViewAndroidExample activity = Robolectric.buildActivity(CustomListViewAndroidExample.class).setup().get();
		activity.findViewById(R.id.listBackBtn).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adViewShowsOnlyOnceAdLoaded() {
		ActivityController<CustomListViewAndroidExample> controller = Robolectric.buildActivity(CustomListViewAndroidExample.class).create();
		View adView = controller.get().findViewById(R.id.listAdView);
		assertEquals(View.GONE, adView.getVisibility());
		// AdView.loadAd only posts its loaded callback to the view, so after create() alone the
		// view is still GONE and turns VISIBLE once the later lifecycle steps have run that posted
		// work.
		controller.start().resume().visible();
		assertEquals(View.VISIBLE, adView.getVisibility());
	}
}
