/*
 * Shows one course as an HTML page in a WebView, chosen by the integer extra "numCours" from 1 to
 * 7, with a banner ad below it. onCreate maps the number to a title string and a raw resource,
 * reads that resource into a string, and loads it with a base URL in the drawable resources, so
 * relative image paths in the HTML point there. The ad is controlled by the same adsDisabled
 * setting the shop screen writes. The lifecycle overrides pass pause, resume and destroy on to the
 * banner.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.AppSettings;

public class CoursActivity extends Activity {

	public Context appContext;
	public String title;
	public int courseNumber;
	public AppSettings settings;
    /**
     * Null when ads are disabled, which is why each lifecycle method checks for null first.
     */
    public AdView adView;
    public WebView webView;
    public TextView titleView;

	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		if(item != null)
		{
			switch(item.getItemId())
			{
				case android.R.id.home:
					onBackPressed(); // c'est un peu bête mais au moins c'est explicite
					result = true;
					break;
				default:
					result = super.onOptionsItemSelected(item);
					break;
			}
		}
		return result;
	}
	
	/**
	 * Uses the platform action bar for Home and the title and hides the in-layout custom bar; no
	 * menu items are added.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		ActionBar actionBar = getActionBar();
		// On active le bouton Home (la flèche retour)
		actionBar.setDisplayHomeAsUpEnabled(true);
		// On affiche le titre de l'activité
		actionBar.setTitle(title);
		LinearLayout myCustomActionBar = (LinearLayout)findViewById(R.id.custom_action_bar);
    	myCustomActionBar.setVisibility(View.GONE);
		return true;
	}
	
	@Override
	public void onPause() {
		if(adView != null)
        {
        	adView.pause();
        }
		super.onPause();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		if(adView != null)
        {
            adView.resume();
        }
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onDestroy() {
		if(adView != null) adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cours);
		appContext = getApplicationContext();
		settings = new AppSettings(appContext);
		// Obtenir l'instance de FireBase Analytics
		FirebaseAnalytics.getInstance(this);
		// The launching intent must carry extras: getExtras returns null without them, and a
		// missing "numCours" key reads as 0.
		courseNumber = getIntent().getExtras().getInt("numCours");
		// Any number outside 1 to 7 leaves resId at 0 and title null, and openRawResource then
		// throws Resources.NotFoundException.
		int resId = 0;
		switch(courseNumber)
		{
			case 1:
				title = getString(R.string.title_course_1);
				resId = R.raw.cours_adaptation_rythme_non_rythme;
				break;
			case 2:
				title = getString(R.string.title_course_2);
				resId = R.raw.cours_rythme_et_modes_binaires_et_ternaires;
				break;
			case 3:
				title = getString(R.string.title_course_3);
				resId = R.raw.cours_mesures_et_pulsations;
				break;
			case 4:
				title = getString(R.string.title_course_4);
				resId = R.raw.cours_origines_de_la_musique_celtique;
				break;
			case 5:
				title = getString(R.string.title_course_5);
				resId = R.raw.cours_instruments_de_musique_celtique;
				break;
			case 6:
				title = getString(R.string.title_course_6);
				resId = R.raw.cours_ecriture_en_musique_celtique;
				break;
			case 7:
				title = getString(R.string.title_course_7);
				resId = R.raw.cours_glossaire_musical;
				break;
		}
		InputStream inputStream = getResources().openRawResource(resId);
		BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
	    StringBuilder total = new StringBuilder();
	    String line;
	    try {
	        // readLine strips line endings, so each line gets "\n" again: lines "a" and "b" become
	        // "a\nb\n". The reader uses the platform default charset, not the UTF-8 declared when
	        // the page is loaded.
	        while ((line = br.readLine()) != null) {
	            total.append(line + "\n");
	        }
	    } catch (IOException e) {
	        // On a read error the page still shows whatever was read before it.
	        e.printStackTrace();
	    } finally{
	    	try {
				// Closing the raw stream in finally releases the resource even when reading fails.
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	    String content = total.toString();
		// The base URL lets the course HTML refer to drawable resources by relative file name; the
		// null history URL leaves back navigation out of the WebView.
		webView = (WebView)findViewById(R.id.cours);
        // Enlever le défilement submergé
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); 
        // Afficher le contenu HTML du cours
        webView.loadDataWithBaseURL("file:///android_res/drawable/", content, "text/html",  "UTF-8", null);
		titleView = (TextView)findViewById(R.id.custom_title);
    	titleView.setText(title);
    	
    	
    	/*
    	 * BANNIERE PUBLICITAIRE
    	 */
    	
    	// Afficher la bonne taille de bannière selon la taille de l'écran
        int screenSize = appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Read once at creation, so buying ad removal in the shop takes effect here only when a
        // course is opened again.
        if(!settings.load().adsDisabled){
        // Créer une vue publicitaire et la placer dans l'objet layout
        adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdSize adSize = AdSize.BANNER;
		
		// Same mapping as the shop screen: LARGE uses FULL_BANNER, XLARGE uses LEADERBOARD, and
		// any other size keeps BANNER.
		switch(screenSize)
		{
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				// L'appareil est de taille normale, il utilisera la taille par défaut
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				// Tablette
				adSize = AdSize.FULL_BANNER;
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				// Grande tablette
				adSize = AdSize.LEADERBOARD;
				break;
			default:
				break;
		}
		adView.setAdSize(adSize);
		LinearLayout layout = (LinearLayout)findViewById(R.id.layout_adview);
        layout.addView(adView);
        // Lancer l'appel de la publicité
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        }
	}
    
}
