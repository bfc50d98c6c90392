/*
 * Shows one flag's detail screen: its two names, the "_detail" image, a local HTML page, and
 * streamed audio. The ListModel arrives through the Intent extra "ListModel". A single field,
 * mediaPlayer, is shared between the UI thread and the Player AsyncTask. Each Player sets the data
 * source and prepares the player in the background, then starts playback in onPostExecute. A tap
 * on the audio button either stops playback, or releases the player and starts a new player with a
 * new task. Playback stops on pause and on back, and onDestroy cancels the task and releases the
 * player.
 */
package com.evletra.footballMusic;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class FlagDetailScreenActivity extends Activity {
	
	ImageView backButton;
	ImageView detailFlagImageView;
	TextView detailTitleText;
	TextView detailTitleText1;
	WebView browser;
	Button audioButton;
	String audioURLStr;
	MediaPlayer mediaPlayer;
	Player playerObj;
	AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display awake for as long as this window is showing, so the screen does not
		// sleep during playback.
		getWindow().addFlags(WindowManager.LayoutParams.
		        FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.flag_detail_view);
		
		ListModel selectedFlagObj = (ListModel) getIntent().getSerializableExtra("ListModel");
		
		audioButton = (Button) findViewById(R.id.audioBtn);
		// Clears any text transformation so that labels such as "Loading audio..." appear exactly
		// as set.
		audioButton.setTransformationMethod(null);
		
		detailTitleText = (TextView) findViewById(R.id.detailTitleTxt);
		detailTitleText.setText(selectedFlagObj.getFlagName());
		
		detailTitleText1 = (TextView) findViewById(R.id.detailTitleTxt1);
		detailTitleText1.setText(selectedFlagObj.getNativeFlagName());
		
		// For example, "albania" becomes "albania_detail". getIdentifier then resolves it as a
		// drawable in this package and returns 0 if no drawable has that name.
		String detailImageName = String.format("%s_detail",selectedFlagObj.getFlagImageName());
		
		detailFlagImageView = (ImageView) findViewById(R.id.flagImage);
		detailFlagImageView.setImageResource(getResources().getIdentifier("com.evletra.footballMusic:drawable/"+detailImageName, null, null));
		
	    mAdView = (AdView) findViewById(R.id.adView);
	    mAdView.setVisibility(View.GONE);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.setAdListener(new AdListener() {
	    	public void onAdLoaded(){
	    		super.onAdLoaded();
	    		mAdView.setVisibility(View.VISIBLE);
	    	}
	    });
	    mAdView.loadAd(adRequest);
	    
		audioURLStr = selectedFlagObj.getAudioURL();
		mediaPlayer = new MediaPlayer();
		// The stream type must be set before the data source is assigned in doInBackground.
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		playerObj = new Player();
		// The task reads the mediaPlayer field, so the field has to hold the new player before
		// execute is called.
		playerObj.execute(audioURLStr);	
		
		browser = (WebView) findViewById(R.id.detailWebview);
		browser.getSettings().setJavaScriptEnabled(true);
		browser.loadUrl(String.format("file:///android_asset/%s.html",selectedFlagObj.getFlagFileName()));
		browser.setBackgroundColor(Color.TRANSPARENT);
		
		audioButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				// cancel(true) has no effect on a task that has already finished. In the other
				// branch, the old player is released and replaced because a stopped MediaPlayer
				// cannot be prepared again without a reset. A new Player is needed because an
				// AsyncTask instance can only execute once.
				if (mediaPlayer.isPlaying()){
					mediaPlayer.stop();
					playerObj.cancel(true);
					audioButton.setText("Start");
				} else {
					// Disabling the button prevents a second tap while loading. onPostExecute
					// enables it again.
					audioButton.setEnabled(false);
					mediaPlayer.release();
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					audioButton.setText("Stop");
					playerObj = new Player();
					playerObj.execute(audioURLStr);	
				}
			}
		});
		
		backButton = (ImageView) findViewById(R.id.detailBackBtn);
		backButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				if (mediaPlayer.isPlaying()){
					mediaPlayer.stop();
				}
				finish();
			}
		});
	}
	
	@Override
	protected void onDestroy(){
		mAdView.destroy();
		// Interrupts a task that is still preparing, then frees the player's native resources.
		playerObj.cancel(true);
		mediaPlayer.release();
		super.onDestroy();
	}
	
	@Override
	protected void onPause(){
		// Audio stops whenever the screen leaves the foreground. stop() is called only while it
		// plays: after completion the player is idle, and while loading it isn't prepared yet.
		if (mediaPlayer.isPlaying()){
			mediaPlayer.stop();
		}
		super.onPause();
	}
	
	@Override
	public void onBackPressed(){
		if (mediaPlayer.isPlaying()){
			mediaPlayer.stop();
		}
		super.onBackPressed();
	}
	
	/**
	 * Prepares mediaPlayer off the UI thread, because prepare blocks while the stream loads.
	 * onPreExecute and onPostExecute run on the UI thread around this work.
	 */
	class Player extends AsyncTask<String, Void, Boolean> {

		public Player() {}

		@Override
		protected Boolean doInBackground(String... params) {
			// The result stays false unless prepare returns normally. Any caught exception is
			// logged, and the method returns false.
			Boolean prepared = false;
			try {
				mediaPlayer.setDataSource(params[0]);
				
				// After playback finishes, stop and reset return the player to its idle state.
				// isPlaying is then false, so the next button tap builds a new player.
				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
					@Override
					public void onCompletion(MediaPlayer mp) {
						mediaPlayer.stop();
						mediaPlayer.reset();
					}
				});
				
				mediaPlayer.prepare();
				prepared = true;
				
				
			} catch (IllegalArgumentException e){
				Log.d("IllegarArgument", e.getMessage());
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return prepared;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			audioButton.setEnabled(true);
			audioButton.setText("Stop");
			// Logs "//true" or "//false".
			Log.d("Prepared", "//" + result);
			// Only a prepared player may start; one that failed to load stays idle for a retry.
			if (result) {
				mediaPlayer.start();
			}
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			audioButton.setEnabled(false);
			audioButton.setText("Loading audio...");
		}
		
	}

}
