/*
 * Shows four choices, each as a text button and an image button with its own click listener, plus
 * settings and back navigation in the action bar. Unless the stored settings disable ads, onCreate
 * adds a screen-sized banner and starts loading an interstitial whose listener receives this
 * activity. showInterstitialIfDue keeps a counter in the stored settings and shows the
 * interstitial only after that counter has passed adThreshold. The static showMessageDialogFor
 * lets code holding only the activity open its non-cancelable message dialog.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AppSettings;
import unnamed.DisplaySettings;
import unnamed.FirstButtonListener;
import unnamed.FirstImageListener;
import unnamed.FourthImageListener;
import unnamed.InterstitialListener;
import unnamed.MessageDialogOkListener;
import unnamed.SecondButtonListener;
import unnamed.SecondImageListener;
import unnamed.ThirdButtonListener;
import unnamed.TypeDialogClickListener;
import unnamed.TypeToModeListener;

public class TypeActivity extends Activity {

	public Context context;
	public String title;
	public TextView titleView;
	public Button firstButton, secondButton, thirdButton, fourthButton;
	public ImageButton firstImageButton, secondImageButton, thirdImageButton, fourthImageButton;
	public AppSettings preferences;
	public AdView adView;
	/**
	 * The banner, the interstitial and adThreshold are set only when ads are enabled; otherwise
	 * they keep null and 0.
	 */
	public InterstitialAd interstitialAd;
	public int adThreshold;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type);

		// The application context serves the settings and the settings intent, while dialogs and
		// ads are built with the activity itself.
		context = getApplicationContext();
		preferences = new AppSettings(context);
		FirebaseAnalytics.getInstance(this);

		title = getString(R.string.dialog_title_type);

		titleView = findViewById(R.id.full_screen_display_title);
		titleView.setText(title);

		firstButton = findViewById(R.id.button_select_type_front);
		firstButton.setOnClickListener(new FirstButtonListener(this));

		firstImageButton = findViewById(R.id.button_select_type_front_image);
		firstImageButton.setOnClickListener(new FirstImageListener(this));

		secondButton = findViewById(R.id.button_select_type_back);
		secondButton.setOnClickListener(new SecondButtonListener(this));

		secondImageButton = findViewById(R.id.button_select_type_back_image);
		secondImageButton.setOnClickListener(new SecondImageListener(this));

		thirdButton = findViewById(R.id.button_select_value);
		thirdButton.setOnClickListener(new ThirdButtonListener(this));

		thirdImageButton = findViewById(R.id.button_select_value_image);
		thirdImageButton.setOnClickListener(new TypeDialogClickListener(this));

		fourthButton = findViewById(R.id.button_switch_mode);
		fourthButton.setOnClickListener(new TypeToModeListener(this));

		fourthImageButton = findViewById(R.id.button_switch_mode_image);
		fourthImageButton.setOnClickListener(new FourthImageListener(this));

		// Google AdMob ADS
		// ----------------
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// Settings are loaded once here to decide on both the banner and the interstitial.
		DisplaySettings settings = preferences.load();

		if (settings.adsDisabled == false) {

			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			// Same mapping as the scores screen: standard banner by default, full banner on large
			// screens, leaderboard on extra-large ones.
			switch (size) {

			case Configuration.SCREENLAYOUT_SIZE_SMALL:
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			default:
				adView.setAdSize(AdSize.BANNER);
				break;

			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				adView.setAdSize(AdSize.FULL_BANNER);
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				adView.setAdSize(AdSize.LEADERBOARD);
				break;
			}

			LinearLayout layout = findViewById(R.id.layout_ads);
			layout.addView(adView);

			AdRequest adRequest = new AdRequest.Builder()
					.build();
			adView.loadAd(adRequest);

			// interstitial ads
			// ----------------
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
			AdRequest interstitialRequest = new AdRequest.Builder()
					.build();
			// The interstitial is requested now so it may already be loaded when
			// showInterstitialIfDue checks isLoaded.
			interstitialAd.loadAd(interstitialRequest);

			// interstitial shown once the stored counter exceeds this value
			adThreshold = 10;

			interstitialAd.setAdListener(new InterstitialListener(this));

		} // end if ads are not removed

	} // end of onCreate()

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.full_screen_dialog, menu);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(title);

		// hide description pane
		LinearLayout pane = findViewById(R.id.layout_description);
		pane.setVisibility(View.GONE);

		return true;

	} // end of onCreateOptionsMenu()

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item != null) {

			switch (item.getItemId()) {
			case android.R.id.home:
				// Up navigation goes through onBackPressed, which just finishes this screen.
				onBackPressed();
				return true;

			case R.id.action_settings:
				Intent intent = new Intent(context, ParametresActivity.class);
				startActivity(intent);
				return true;

			default:
				return super.onOptionsItemSelected(item);
			}

		}

		return false;

	} // end of onOptionsItemSelected()

	@Override
	public void onStart() {

		super.onStart();

	} // end of onStart()

	@Override
	public void onResume() {

		super.onResume();

		// The banner is resumed only when onCreate created one.
		if (adView != null) {
			adView.resume();
		}

	} // end of onResume()

	@Override
	public void onSaveInstanceState(Bundle out) {

		super.onSaveInstanceState(out);

	} // end of onSaveInstanceState()

	@Override
	public void onRestoreInstanceState(Bundle in) {

		super.onRestoreInstanceState(in);

	} // end of onRestoreInstanceState()

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		return super.onPrepareOptionsMenu(menu);

	} // end of onPrepareOptionsMenu()

	@Override
	public void onPause() {

		// The banner is paused before the superclass call, the reverse order of onResume.
		if (adView != null) {
			adView.pause();
		}

		super.onPause();

	} // end of onPause()

	@Override
	public void onStop() {

		super.onStop();

	} // end of onStop()

	@Override
	public void onBackPressed() {

		finish();

	} // end of onBackPressed()

	@Override
	public void onDestroy() {

		if (adView != null) {
			// The banner is destroyed before the activity itself is torn down.
			adView.destroy();
		}
		super.onDestroy();

	} // end of onDestroy()

	/**
	 * While the stored counter is at most adThreshold it is incremented and saved; once above, the
	 * interstitial is shown if loaded and the counter is left as is. With threshold 10 and a
	 * counter starting at 0, the first eleven calls raise it to 11 and the twelfth is the first to
	 * try the ad.
	 */
	public void showInterstitialIfDue() {

		DisplaySettings settings = preferences.load();
		int count = settings.adCounter;

		if (count > adThreshold) {

			// An interstitial that has not finished loading is skipped silently, and since the
			// counter is unchanged the next call tries again.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

		} else {
			count++;
			settings.adCounter = count;
			preferences.save(settings);
		}

	} // end of showInterstitialIfDue()

	public final void showMessageDialog(String label, String text) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The title joins the resource title and the label with a space; the dialog cannot be
		// dismissed without pressing OK, which MessageDialogOkListener handles.
		builder.setTitle(getString(R.string.msgbox_title) + " " + label).setMessage(text).setCancelable(false)
				.setPositiveButton(getString(R.string.msgbox_ok), new MessageDialogOkListener(this));
		final AlertDialog dialog = builder.create();
		dialog.show();

	} // end of showMessageDialog()

	/**
	 * Static entry point for code that holds only the activity and needs a message dialog shown.
	 */
	public static void showMessageDialogFor(TypeActivity activity, String label, String text) {

		activity.showMessageDialog(label, text);

	} // end of showMessageDialogFor()

} // end of TypeActivity class
