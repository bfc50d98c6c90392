/*
 * Shows the start menu. The start button opens the flag list screen. The imprint button reveals an
 * overlay layout and loads a local HTML page into its WebView, and the overlay's back image hides
 * the layout again.
 */
package com.evletra.footballMusic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The start screen with the menu and the imprint view.
 * 
 */
public class HomeScreenActivity extends Activity {

	Button startButton;
	Button imprintButton;
	ImageView imprintBackButton;
	RelativeLayout imprintLayout;
	TextView textV1;
	TextView textV2;
	TextView textV3;
	TextView textV4;
	WebView browser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		
		imprintLayout = (RelativeLayout) findViewById(R.id.imprintView);
		browser = (WebView) findViewById(R.id.webview);

		imprintButton = (Button) findViewById(R.id.imprintBtn);
		// Clears any text transformation so the label appears exactly as set.
		imprintButton.setTransformationMethod(null);
		imprintButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				imprintLayout.setVisibility(View.VISIBLE);
				browser.getSettings().setJavaScriptEnabled(true);
				// The page is reloaded on every tap, not just the first time the overlay is shown.
				browser.loadUrl("file:///android_asset/imprint.html");
				// Transparent background
				browser.setBackgroundColor(Color.TRANSPARENT);
			}
		});

		startButton = (Button) findViewById(R.id.startBtn);
		startButton.setTransformationMethod(null);
		startButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(HomeScreenActivity.this,CustomListViewAndroidExample.class);
				startActivity(intent);			
			}

		});
		
		imprintBackButton = (ImageView) findViewById(R.id.imprintBackBtn);
		imprintBackButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				// Only hides the overlay. The loaded page stays in the WebView.
				imprintLayout.setVisibility(View.GONE);
			}
		});
	}


}
