/*
 * Builds the scrollable list of flags and opens a flag's detail screen when an entry is picked. In
 * onCreate, setListData fills CustomListViewValuesArr with 24 ListModel entries before the
 * CustomAdapter is built from that list and attached to the ListView. onItemClick uses a list
 * position to look up the entry in the same list and hands it to FlagDetailScreenActivity inside
 * an Intent. A banner ad stays hidden until it has loaded, and it is destroyed together with the
 * activity.
 */
package com.evletra.footballMusic;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Parameters for the list of flags in the app have to be set here.
 * 
 */
public class CustomListViewAndroidExample extends Activity {

	/**
	 * Refers to this activity once onCreate has run. It is passed to the adapter, so it must be
	 * set before the adapter is created.
	 */
	public CustomListViewAndroidExample CustomListView             = null;
	/**
	 * Holds the list data in insertion order. onItemClick indexes into it with a list position, so
	 * the list has to stay in step with what the adapter shows.
	 */
	public ArrayList<ListModel> CustomListViewValuesArr = new ArrayList<ListModel>(); 
	CustomAdapter adapter;
	ListView list;
	ImageView backButton;
	
	AdView mAdView;

	@Override
	protected void onCreate(Bundle bundle) {

		super.onCreate(bundle);
		setContentView(R.layout.activity_custom_list_view_android_example);
		
		CustomListView = this;
		
	    // The ad starts out hidden and only becomes visible in onAdLoaded. If loading fails, the
	    // banner stays hidden and takes up no space.
	    mAdView = (AdView) findViewById(R.id.listAdView);
	    mAdView.setVisibility(View.GONE);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.setAdListener(new AdListener() {
	    	public void onAdLoaded(){
	    		super.onAdLoaded();
	    		mAdView.setVisibility(View.VISIBLE);
	    	}
	    });
	    mAdView.loadAd(adRequest);
		

		backButton = (ImageView) findViewById(R.id.listBackBtn);
		backButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				// Closes this screen and goes back to the one that started it.
				finish();
			}
		});

		// Must run before the adapter is created so that the adapter is built from a filled list.
		// Each call appends, so a second call would add all 24 entries again.
		setListData();

		Resources res =getResources();
		list= ( ListView )findViewById( R.id.list );  // List defined in XML
		adapter=new CustomAdapter( CustomListView, CustomListViewValuesArr,res );
		list.setAdapter( adapter );
	}
	
	@Override
	protected void onDestroy(){
		// Releases the ad view before the activity is torn down.
		mAdView.destroy();
		super.onDestroy();
	}
	
    /**
     * Add flag objects to list
     */
/****************** Function to set data in ArrayList *************************/

	public void setListData(){

		// Every entry sets the same five fields in order. The image name becomes the drawable
		// "<name>_detail" in the detail screen, for example "albania_detail". The file name
		// becomes the asset page "<name>.html", for example "albania.html". The audio URL is
		// streamed when the detail screen opens.
		final ListModel flagObj1 = new ListModel();
		
		flagObj1.setFlagName("Albania");			/* Insert flag name */
		flagObj1.setNativeFlagName("Shqipëri");		/* Insert national name */
		flagObj1.setFlagImageName("albania");		/* Insert flag picture name without suffix (albania.png becomes "albania") */
		flagObj1.setFlagFileName("albania");		/* Insert flag page name according to Assets (albania.html becomes "albania") */
		flagObj1.setAudioURL("http://www.sound-files.example/sound/albania.mp3"); /* Insert link to audio file */
		// Entries are added in display order, so this first one is position 0 for onItemClick.
		CustomListViewValuesArr.add(flagObj1);

		final ListModel flagObj2 = new ListModel();
		
		flagObj2.setFlagName("Austria");
		flagObj2.setNativeFlagName("Österreich");	
		flagObj2.setFlagImageName("austria");
		flagObj2.setFlagFileName("austria");	
		flagObj2.setAudioURL("http://www.sound-files.example/sound/austria.mp3");
		CustomListViewValuesArr.add(flagObj2);
		
		final ListModel flagObj3 = new ListModel();
		
		flagObj3.setFlagName("Belgium");
		flagObj3.setNativeFlagName("België");	
		flagObj3.setFlagImageName("belgium");
		flagObj3.setFlagFileName("belgium");	
		flagObj3.setAudioURL("http://www.sound-files.example/sound/belgium.mp3");
		CustomListViewValuesArr.add(flagObj3);
		
		final ListModel flagObj4 = new ListModel();
		
		flagObj4.setFlagName("Croatia");
		flagObj4.setNativeFlagName("Hrvatska");	
		flagObj4.setFlagImageName("croatia");
		flagObj4.setFlagFileName("croatia");	
		flagObj4.setAudioURL("http://www.sound-files.example/sound/croatia.mp3");
		CustomListViewValuesArr.add(flagObj4);
		
		final ListModel flagObj5 = new ListModel();
		
		flagObj5.setFlagName("Czech Republic");
		flagObj5.setNativeFlagName("Czechia");	
		flagObj5.setFlagImageName("czech");
		flagObj5.setFlagFileName("czech");	
		flagObj5.setAudioURL("http://www.sound-files.example/sound/czech.mp3");
		CustomListViewValuesArr.add(flagObj5);
		
		final ListModel flagObj6 = new ListModel();
		
		flagObj6.setFlagName("England");
		flagObj6.setNativeFlagName("England");	
		flagObj6.setFlagImageName("england");
		flagObj6.setFlagFileName("england");	
		// The audio file name is set on its own and need not match the image or page name, as here
		// where it differs from "england".
		flagObj6.setAudioURL("http://www.sound-files.example/sound/english.mp3");
		CustomListViewValuesArr.add(flagObj6);
		
		final ListModel flagObj7 = new ListModel();
		
		flagObj7.setFlagName("France");
		flagObj7.setNativeFlagName("France");	
		flagObj7.setFlagImageName("france");
		flagObj7.setFlagFileName("france");	
		flagObj7.setAudioURL("http://www.sound-files.example/sound/france.mp3");
		CustomListViewValuesArr.add(flagObj7);
		
		final ListModel flagObj8 = new ListModel();
		
		flagObj8.setFlagName("Germany");
		flagObj8.setNativeFlagName("Deutschland");	
		flagObj8.setFlagImageName("germany");
		flagObj8.setFlagFileName("germany");	
		flagObj8.setAudioURL("http://www.sound-files.example/sound/germany.mp3");
		CustomListViewValuesArr.add(flagObj8);
		
		final ListModel flagObj9 = new ListModel();
		
		flagObj9.setFlagName("Hungary");
		flagObj9.setNativeFlagName("Magyarország");	
		flagObj9.setFlagImageName("hungary");
		flagObj9.setFlagFileName("hungary");	
		flagObj9.setAudioURL("http://www.sound-files.example/sound/hungary.mp3");
		CustomListViewValuesArr.add(flagObj9);
		
		final ListModel flagObj10 = new ListModel();
		
		flagObj10.setFlagName("Iceland");
		flagObj10.setNativeFlagName("Ísland");	
		flagObj10.setFlagImageName("iceland");
		flagObj10.setFlagFileName("iceland");	
		flagObj10.setAudioURL("http://www.sound-files.example/sound/iceland.mp3");
		CustomListViewValuesArr.add(flagObj10);
		
		final ListModel flagObj11 = new ListModel();
		
		flagObj11.setFlagName("Ireland");
		flagObj11.setNativeFlagName("Ireland");	
		flagObj11.setFlagImageName("ireland");
		flagObj11.setFlagFileName("ireland");	
		flagObj11.setAudioURL("http://www.sound-files.example/sound/ireland.mp3");
		CustomListViewValuesArr.add(flagObj11);
		
		final ListModel flagObj12 = new ListModel();
		
		flagObj12.setFlagName("Italy");
		flagObj12.setNativeFlagName("Italia");	
		flagObj12.setFlagImageName("italy");
		flagObj12.setFlagFileName("italy");	
		flagObj12.setAudioURL("http://www.sound-files.example/sound/italy.mp3");
		CustomListViewValuesArr.add(flagObj12);
		
		final ListModel flagObj13 = new ListModel();
		
		flagObj13.setFlagName("Northern Ireland");
		flagObj13.setNativeFlagName("Northern Ireland");	
		// The image name is lowercase, while the page name on the next line starts with capitals.
		// Each must match its own drawable or asset exactly, because the two names are never
		// derived from each other.
		flagObj13.setFlagImageName("northern_ireland");
		flagObj13.setFlagFileName("Northern_Ireland");	
		flagObj13.setAudioURL("http://www.sound-files.example/sound/northern_ireland.mp3");
		CustomListViewValuesArr.add(flagObj13);
		
		final ListModel flagObj14 = new ListModel();
		
		flagObj14.setFlagName("Poland");
		flagObj14.setNativeFlagName("Polska");	
		flagObj14.setFlagImageName("poland");
		flagObj14.setFlagFileName("poland");	
		flagObj14.setAudioURL("http://www.sound-files.example/sound/poland.mp3");
		CustomListViewValuesArr.add(flagObj14);
		
		final ListModel flagObj15 = new ListModel();
		
		flagObj15.setFlagName("Portugal");
		flagObj15.setNativeFlagName("Portugal");	
		flagObj15.setFlagImageName("portugal");
		flagObj15.setFlagFileName("portugal");	
		flagObj15.setAudioURL("http://www.sound-files.example/sound/portugal.mp3");
		CustomListViewValuesArr.add(flagObj15);
		
		final ListModel flagObj16 = new ListModel();
		
		flagObj16.setFlagName("Romania");
		flagObj16.setNativeFlagName("România");	
		flagObj16.setFlagImageName("romania");
		flagObj16.setFlagFileName("romania");	
		flagObj16.setAudioURL("http://www.sound-files.example/sound/romania.mp3");
		CustomListViewValuesArr.add(flagObj16);
		
		final ListModel flagObj17 = new ListModel();
		
		flagObj17.setFlagName("Russia");
		flagObj17.setNativeFlagName("Россия");	
		flagObj17.setFlagImageName("russia");
		flagObj17.setFlagFileName("russia");	
		flagObj17.setAudioURL("http://www.sound-files.example/sound/russia.mp3");
		CustomListViewValuesArr.add(flagObj17);
		
		final ListModel flagObj18 = new ListModel();
		
		flagObj18.setFlagName("Slovakia");
		flagObj18.setNativeFlagName("Slovensko");	
		flagObj18.setFlagImageName("slovakia");
		flagObj18.setFlagFileName("slovakia");	
		flagObj18.setAudioURL("http://www.sound-files.example/sound/slovakia.mp3");
		CustomListViewValuesArr.add(flagObj18);
		
		final ListModel flagObj19 = new ListModel();
		
		flagObj19.setFlagName("Spain");
		flagObj19.setNativeFlagName("España");	
		flagObj19.setFlagImageName("spain");
		flagObj19.setFlagFileName("spain");	
		flagObj19.setAudioURL("http://www.sound-files.example/sound/spain.mp3");
		CustomListViewValuesArr.add(flagObj19);
		
		final ListModel flagObj20 = new ListModel();
		
		flagObj20.setFlagName("Sweden");
		flagObj20.setNativeFlagName("Sverige");	
		flagObj20.setFlagImageName("sweden");
		flagObj20.setFlagFileName("sweden");	
		flagObj20.setAudioURL("http://www.sound-files.example/sound/sweden.mp3");
		CustomListViewValuesArr.add(flagObj20);
		
		final ListModel flagObj21 = new ListModel();
		
		flagObj21.setFlagName("Switzerland");
		flagObj21.setNativeFlagName("Schweiz");	
		flagObj21.setFlagImageName("switzerland");
		flagObj21.setFlagFileName("switzerland");	
		flagObj21.setAudioURL("http://www.sound-files.example/sound/switzerland.mp3");
		CustomListViewValuesArr.add(flagObj21);
		
		final ListModel flagObj22 = new ListModel();
		
		flagObj22.setFlagName("Turkey");
		// This is written as a plain "u" followed by the combining diaeresis U+0308. It renders
		// like "ü", but as a string it is not equal to the precomposed character.
		flagObj22.setNativeFlagName("Tu\u0308rkiye");
		flagObj22.setFlagImageName("turkey");
		flagObj22.setFlagFileName("turkey");	
		flagObj22.setAudioURL("http://www.sound-files.example/sound/turkey.mp3");
		CustomListViewValuesArr.add(flagObj22);
		
		final ListModel flagObj23 = new ListModel();
		
		flagObj23.setFlagName("Ukraine");
		flagObj23.setNativeFlagName("Україна");	
		flagObj23.setFlagImageName("ukraine");
		flagObj23.setFlagFileName("ukraine");	
		flagObj23.setAudioURL("http://www.sound-files.example/sound/ukraine.mp3");
		CustomListViewValuesArr.add(flagObj23);
		
		final ListModel flagObj24 = new ListModel();
		
		flagObj24.setFlagName("Wales");
		flagObj24.setNativeFlagName("Wales");	
		flagObj24.setFlagImageName("wales");
		flagObj24.setFlagFileName("wales");	
		flagObj24.setAudioURL("http://www.sound-files.example/sound/wales.mp3");
		// This is the last entry, so valid positions run from 0 to 23.
		CustomListViewValuesArr.add(flagObj24);
		
	}
	
	/**
	 * Start flag detail screen
	 */
/*****************  This function used by adapter ****************/
	public void onItemClick(int mPosition) {
		
		// mPosition must be within 0 to 23. Any other value makes get throw
		// IndexOutOfBoundsException.
		ListModel tempValues = CustomListViewValuesArr.get(mPosition);
		
		
		// SHOW DETAIL ACTIVITY
		
		// Create an intent for starting the detail activity 
		Intent flagDetailScreenIntent = new Intent(CustomListViewAndroidExample.this,FlagDetailScreenActivity.class);
	
	    // ListModel is Serializable, which lets it travel as an extra. The key "ListModel" must
	    // match the key that FlagDetailScreenActivity passes to getSerializableExtra.
	    flagDetailScreenIntent.putExtra("ListModel",tempValues);
		startActivity(flagDetailScreenIntent);  
	}	
}
