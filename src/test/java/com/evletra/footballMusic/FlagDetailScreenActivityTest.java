/*
 * Robolectric tests of the detail screen, always opened from the list row as a user would, so the
 * intent is the one the list really builds. setUp runs before every test: async work runs inline,
 * the audio URL is known to the player shadow with a 1000 ms duration, and every player emulates a
 * device's state errors. The tests cover the displayed content, the start/stop button cycle,
 * stopping on pause and on back, release when the screen closes during loading, and a load that
 * fails.
 */
package com.evletra.footballMusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FlagDetailScreenActivityTest {

	/**
	 * List position whose ListModel is Northern Ireland, as the assertions below confirm.
	 */
	static final int NORTHERN_IRELAND = 12;
	/**
	 * Must match the data source the activity hands its player, since ShadowMediaPlayer serves
	 * only media registered in setUp.
	 */
	static final String AUDIO = "http://www.sound-files.example/sound/northern_ireland.mp3";

	@Before
	public void setUp() {
		// Background work of async tasks then runs at once on the calling thread, so loading needs
		// no waiting on a worker.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		// Duration 1000 ms with no preparation delay; the 1500 ms idles below pass the end of
		// playback, so completion fires.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Calls that a device refuses in the player's current state put it in the error state, as on a device.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
	}

	/** The detail screen, opened by a tap on the list's row as a user opens it. */
	private ActivityController<FlagDetailScreenActivity> detail(int row) {
		CustomListViewAndroidExample list = Robolectric.buildActivity(CustomListViewAndroidExample.class).setup().get();
		ListView listView = (ListView) list.findViewById(R.id.list);
		// The row is built from the adapter instead of taken from the list, because position 12
		// may lie off screen and not be a child.
		listView.getAdapter().getView(row, null, listView).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		// Only builds the controller; each test picks create() or setup() to stop at the lifecycle
		// step it checks.
		return Robolectric.buildActivity(FlagDetailScreenActivity.class, intent);
	}

	@Test
	public void showsNamesImagePageAndKeepsScreenOn() throws Exception {
		FlagDetailScreenActivity activity = detail(NORTHERN_IRELAND).setup().get();
		assertEquals("Northern Ireland", ((TextView) activity.findViewById(R.id.detailTitleTxt)).getText().toString());
		assertEquals("Northern Ireland", ((TextView) activity.findViewById(R.id.detailTitleTxt1)).getText().toString());
		int image = activity.getResources().getIdentifier("com.evletra.footballMusic:drawable/northern_ireland_detail", null, null);
		assertNotEquals(0, image);
		assertEquals(image, shadowOf(((ImageView) activity.findViewById(R.id.flagImage)).getDrawable()).getCreatedFromResId());
		WebView page = (WebView) activity.findViewById(R.id.detailWebview);
		assertEquals("file:///android_asset/Northern_Ireland.html", shadowOf(page).getLastLoadedUrl());
		// The WebView shadow only records the URL, so opening the asset is what fails, with an
		// IOException, if the page is not packaged.
		activity.getAssets().open("Northern_Ireland.html").close();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void audioPlaysStopsRestartsAndResetsOnCompletion() {
		ActivityController<FlagDetailScreenActivity> controller = detail(NORTHERN_IRELAND).create();
		FlagDetailScreenActivity activity = controller.get();
		Button button = (Button) activity.findViewById(R.id.audioBtn);
		// After create() alone the audio is not ready, so the button is disabled; it turns into an
		// enabled Stop only once the later lifecycle steps run.
		assertEquals("Loading audio...", button.getText().toString());
		assertFalse(button.isEnabled());

		controller.start().resume().visible();
		assertEquals("Stop", button.getText().toString());
		assertTrue(button.isEnabled());
		assertTrue(activity.mediaPlayer.isPlaying());

		button.performClick();
		assertFalse(activity.mediaPlayer.isPlaying());
		assertEquals("Start", button.getText().toString());

		button.performClick();
		// The restart finishes only after the main looper runs its queued work, so the state is
		// checked after idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.mediaPlayer.isPlaying());
		assertEquals("Stop", button.getText().toString());
		assertTrue(button.isEnabled());

		// 1500 ms passes the 1000 ms duration, so playback completes and the player is reset to
		// IDLE; the next click must start again from that state.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(activity.mediaPlayer).getState());
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.mediaPlayer.isPlaying());
	}

	@Test
	public void leavingTheScreenStopsAudio() {
		ActivityController<FlagDetailScreenActivity> controller = detail(NORTHERN_IRELAND).setup();
		FlagDetailScreenActivity activity = controller.get();
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mediaPlayer).getState());

		activity = detail(NORTHERN_IRELAND).setup().get();
		activity.findViewById(R.id.detailBackBtn).performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mediaPlayer).getState());
		assertTrue(activity.isFinishing());

		controller = detail(NORTHERN_IRELAND).setup();
		activity = controller.get();
		// After completion the player is IDLE, where a stop would be an invalid call and under
		// EMULATE would push it into the error state; the IDLE assertion shows pause leaves it
		// alone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(activity.mediaPlayer).getState());
	}

	@Test
	public void closingTheScreenWhileAudioLoadsReleasesThePlayer() {
		ActivityController<FlagDetailScreenActivity> controller = detail(NORTHERN_IRELAND).create();
		FlagDetailScreenActivity activity = controller.get();
		// The screen is closed while loading is still pending; once destroy has run and queued
		// work is drained, the player must still end released.
		activity.findViewById(R.id.detailBackBtn).performClick();
		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
	}

	@Test
	public void audioThatFailsToLoadLeavesButtonEnabledAndScreenOpen() {
		// Setting this data source now throws the IOException, so loading fails.
		ShadowMediaPlayer.addException(DataSource.toDataSource(AUDIO), new IOException());
		FlagDetailScreenActivity activity = detail(NORTHERN_IRELAND).setup().get();
		assertTrue(activity.findViewById(R.id.audioBtn).isEnabled());
		assertFalse(activity.mediaPlayer.isPlaying());
		assertFalse(activity.isFinishing());
	}
}
