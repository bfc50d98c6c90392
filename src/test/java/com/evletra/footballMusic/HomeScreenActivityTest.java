package com.evletra.footballMusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

	@Test
	public void launcherOpensHomeScreenWithOverlayHidden() throws Exception {
		Activity home = HomeScreenStart.launch();
		assertTrue(home instanceof HomeScreenActivity);
		assertEquals("Start", ((Button) home.findViewById(R.id.startBtn)).getText().toString());
		assertEquals("Imprint", ((Button) home.findViewById(R.id.imprintBtn)).getText().toString());
		assertTrue(home.findViewById(R.id.startBtn).isShown());
		assertEquals(View.GONE, home.findViewById(R.id.imprintView).getVisibility());
	}
}
