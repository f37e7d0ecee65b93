/*
 * Music-lesson menu: shows lesson titles from a string-array resource in a ListView, and item taps
 * go to a listener that is given the activity. The title, action bar, back handling and optional
 * banner ad follow the same pattern as the other screens. The ad view is created in onCreate only
 * when settings do not disable ads, and every lifecycle callback checks it for null before
 * forwarding pause, resume or destroy.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AppSettings;
import unnamed.ColorResolver;
import unnamed.LessonItemClickListener;
import unnamed.StringArrayAdapter;

public class ApprendreActivity extends Activity {
	public Context context;

	public AppSettings settings;

	public String title;

	/**
	 * Lesson titles in the order of the resource array; the adapter shows them in that order.
	 */
	public String[] lessons;

	public ListView listView;

	public AdView adView;

	public TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_learn);

		this.context = this.getApplicationContext();

		this.settings = new AppSettings(this.context);

		FirebaseAnalytics.getInstance(this);

		this.title = this.getString(R.string.element_titre_activity_learn);

		this.titleView = (TextView) this.findViewById(R.id.layoutTitre);
		this.titleView.setText(this.title);

		this.lessons = this.getResources().getStringArray(R.array.menu_leconsDeMusique);

		this.listView = (ListView) this.findViewById(R.id.listViewLecons);
		this.listView.setAdapter(new StringArrayAdapter(this.context, this.lessons));
		this.listView.setOnItemClickListener(new LessonItemClickListener(this));
		// The cache colour hint tells the ListView which solid background colour to assume when
		// drawing during scrolling. It is resolved from the resource through ColorResolver.
		this.listView.setCacheColorHint(ColorResolver.resolve(this.context,R.color.min_vue_notes));

		Configuration config = this.context.getResources().getConfiguration();
		// Only the screen-size bits of screenLayout are kept, and they choose the banner size
		// below.
		int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// Ads are shown only when the saved settings leave them enabled; otherwise adView stays
		// null.
		if( this.settings.load().adsDisabled == false ) {
			this.adView = new AdView(this);
			this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			// BANNER by default, FULL_BANNER on large screens and LEADERBOARD on extra-large ones.
			AdSize adSize = AdSize.BANNER;
			if( size == Configuration.SCREENLAYOUT_SIZE_LARGE ) {
				adSize = AdSize.FULL_BANNER;
			} else if( size == Configuration.SCREENLAYOUT_SIZE_XLARGE ) {
				adSize = AdSize.LEADERBOARD;
			}

			this.adView.setAdSize(adSize);
			LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.linearLayoutAdView);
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
		// The action bar shows the title and an up arrow, and the layout's own title strip is
		// removed from the layout.
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(this.title);

		LinearLayout layoutBarreDesTaches = (LinearLayout) this.findViewById(R.id.layoutBarreDesTaches);
		layoutBarreDesTaches.setVisibility(View.GONE);

		return true;
	}

	@Override
	public void onDestroy() {
		// Releases the ad view, when one was created, before the superclass destroys the activity.
		if( this.adView != null ) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;

		if( item != null ) {
			// The up arrow closes the screen the same way as the back key; other items go to the
			// superclass, and a null item returns false.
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
		// The ad is paused before super.onPause and resumed only after super.onResume.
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
