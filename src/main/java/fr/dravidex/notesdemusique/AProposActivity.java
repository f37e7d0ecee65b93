/*
 * Shows the about screen: a title, three underlined links that can be tapped, the app version, a
 * back button and, unless the saved settings disable ads, a banner ad. onCreate does all of the
 * setup. The saved settings decide two things: whether the version gets a suffix and whether an ad
 * view is created. The ad view field stays null when ads are off, so the pause, resume and destroy
 * callbacks check it before forwarding to the ad. The action-bar up arrow and the back key both
 * just finish the activity.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AppSettings;
import unnamed.BackButtonListener;
import unnamed.DisplaySettings;

public class AProposActivity extends Activity {
	/**
	 * Application context rather than the activity. It is used to build AppSettings and to read
	 * the screen configuration.
	 */
	public Context context;

	public AppSettings settings;

	/**
	 * Kept in a field because onCreateOptionsMenu runs after onCreate and reuses it as the action
	 * bar title.
	 */
	public String title;

	public Button backButton;

	/**
	 * Null whenever ads are disabled, so every lifecycle method tests it before use.
	 */
	public AdView adView;

	public TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_about);

		this.context = this.getApplicationContext();

		this.settings = new AppSettings(this.context);

		FirebaseAnalytics.getInstance(this);

		this.title = this.getString(R.string.element_titre_activity_about);

		this.titleView = (TextView) this.findViewById(R.id.layoutTitre);
		this.titleView.setText(this.title);

		TextView textViewSite = (TextView) this.findViewById(R.id.textViewSite);
		TextView textViewPlayStorePerso = (TextView) this.findViewById(R.id.textViewPlayStorePerso);
		TextView textViewPolitiqueConfidentilaite = (TextView) this.findViewById(R.id.textViewPolitiqueConfidentilaite);

		// OR-ing the flag keeps whatever paint flags the layout already set and adds underlining
		// on top.
		textViewSite.setPaintFlags(textViewSite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		textViewPlayStorePerso.setPaintFlags(textViewPlayStorePerso.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		textViewPolitiqueConfidentilaite.setPaintFlags(textViewPolitiqueConfidentilaite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		// Html.fromHtml(String, int) exists only from API 24 (N). Older devices use the
		// one-argument form. Both branches build the same anchor markup from the same string
		// resources.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
			textViewSite.setText(Html.fromHtml("<a href=\"https://www.notes-site.example/?utm_source=APropos&utm_medium=Application&utm_campaign=NotesDeMusique\">"+this.getString(R.string.text_site_perso)+"</a>", Html.FROM_HTML_MODE_LEGACY));
			textViewPlayStorePerso.setText(Html.fromHtml("<a href=\"https://play.google.com/store/apps/dev?id=DEVELOPER_ID\">"+this.getString(R.string.text_play_store_perso)+"</a>", Html.FROM_HTML_MODE_LEGACY));
			textViewPolitiqueConfidentilaite.setText(Html.fromHtml("<a href=\"https://www.notes-site.example/freewares/freeware-9-NotesDeMusique.html#reglesDeConfidentialite\">"+this.getString(R.string.text_politique_confidentialite)+"</a>", Html.FROM_HTML_MODE_LEGACY));
		}
		else {
			textViewSite.setText(Html.fromHtml("<a href=\"https://www.notes-site.example/?utm_source=APropos&utm_medium=Application&utm_campaign=NotesDeMusique\">"+this.getString(R.string.text_site_perso)+"</a>"));
			textViewPlayStorePerso.setText(Html.fromHtml("<a href=\"https://play.google.com/store/apps/dev?id=DEVELOPER_ID\">"+this.getString(R.string.text_play_store_perso)+"</a>"));
			textViewPolitiqueConfidentilaite.setText(Html.fromHtml("<a href=\"https://www.notes-site.example/freewares/freeware-9-NotesDeMusique.html#reglesDeConfidentialite\">"+this.getString(R.string.text_politique_confidentialite)+"</a>"));
		}

		// Without LinkMovementMethod the anchor spans are drawn but tapping them does nothing.
		textViewSite.setMovementMethod(LinkMovementMethod.getInstance());
		textViewPlayStorePerso.setMovementMethod(LinkMovementMethod.getInstance());
		textViewPolitiqueConfidentilaite.setMovementMethod(LinkMovementMethod.getInstance());

		// The version number gets a trailing dot when ads are disabled
		String suffixe = "";
		// The settings are read here for the suffix and read again further down for the ad
		// decision.
		DisplaySettings displaySettings = this.settings.load();
		if( displaySettings.adsDisabled == true ) {
			suffixe = ".";
		}

		TextView versionView = (TextView) this.findViewById(R.id.textViewVersion);
		try {
			// The version name comes from the package manager plus the suffix, so "2.1" is shown
			// as "2.1." when ads are disabled. If getPackageInfo throws, the text keeps whatever
			// the layout set.
			versionView.setText(this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName+suffixe);
		}
		catch( Exception e ) {
		}

		this.backButton = (Button) this.findViewById(R.id.boutonRetourApropos);
		this.backButton.setOnClickListener(new BackButtonListener(this));

		Configuration config = this.context.getResources().getConfiguration();
		// Masking screenLayout keeps only the screen-size bits, so the value can be compared
		// directly with the SCREENLAYOUT_SIZE_LARGE and XLARGE constants.
		int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// The ad view is only created when ads are not disabled; otherwise adView stays null for
		// the rest of the lifecycle.
		if( this.settings.load().adsDisabled == false ) {
			this.adView = new AdView(this);
			this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			// BANNER is the default for small, normal or undefined sizes. A large screen gets
			// FULL_BANNER and an extra-large one gets LEADERBOARD.
			AdSize adSize = AdSize.BANNER;
			if( size == Configuration.SCREENLAYOUT_SIZE_LARGE ) {
				adSize = AdSize.FULL_BANNER;
			} else if( size == Configuration.SCREENLAYOUT_SIZE_XLARGE ) {
				adSize = AdSize.LEADERBOARD;
			}

			this.adView.setAdSize(adSize);
			LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.linearLayoutAdView);
			// The ad view is added to the layout's container first and then sent its ad request.
			adContainer.addView(this.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			this.adView.loadAd(adRequest);
		}
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The action bar takes over the title and shows an up arrow. The layout's own title strip
		// is then removed with GONE so it takes no space.
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(this.title);

		LinearLayout layoutBarreDesTaches = (LinearLayout) this.findViewById(R.id.layoutBarreDesTaches);
		layoutBarreDesTaches.setVisibility(View.GONE);

		return true;
	}

	@Override
	public void onDestroy() {
		// Releases the ad view before the superclass tears the activity down.
		if( this.adView != null ) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;

		// A null item leaves the result false.
		if( item != null ) {
			// The home id is the up arrow enabled in onCreateOptionsMenu; it is handled exactly
			// like the back key.
			if( item.getItemId() == android.R.id.home ) {
				this.onBackPressed();
				result = true;
			} else {
				result = super.onOptionsItemSelected(item);
			}
		}

		return result;
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call here, while onResume resumes it only after
		// super.onResume.
		if( this.adView != null ) {
			this.adView.pause();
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

		if( this.adView != null ) {
			this.adView.resume();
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
}
