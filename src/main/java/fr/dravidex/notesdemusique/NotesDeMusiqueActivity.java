/*
 * Runs the app's main menu. onCreate points the shared InAppBillingHelper singleton at this
 * activity and binds it, then wires seven menu buttons to listener classes. It refreshes the
 * stored ad flag from the billing state and only then reads the settings again to decide whether
 * to add a banner. Purchase results come back through onActivityResult and are forwarded to the
 * same helper. Back asks for confirmation in a dialog instead of finishing directly.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.IntervalsClickListener;
import unnamed.MelodicChordsClickListener;
import unnamed.HarmonicChordsClickListener;
import unnamed.KeysClickListener;
import unnamed.GameSettingsClickListener;
import unnamed.HighscoresClickListener;
import unnamed.DonateClickListener;
import unnamed.QuitAppCancelListener;
import unnamed.FinishDialogClickListener;
import unnamed.InAppBillingHelper;
import unnamed.AppSettings;
import unnamed.DisplaySettings;
import unnamed.ResourceHelper;

@SuppressWarnings("deprecation")
public class NotesDeMusiqueActivity extends Activity {

    public String title;
    public TextView titleView;
    public Button intervalsButton;
    public Button melodicChordsButton;
    public Button harmonicChordsButton;
    public Button keysButton;
    public Button gameSettingsButton;
    public Button highscoresButton;
    public Button donateButton;

    /**
     * adView stays null when ads are disabled, so every lifecycle method checks it first.
     */
    public AdView adView;

    public AppSettings settingsStore;
    public Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);

        appContext = getApplicationContext();
        //Lire les préférences de l'utilisateur pour les pubs si l'achat IAP n'a pas été effectué
        settingsStore = new AppSettings(appContext);

        // The singleton needs its activity and package name set before bindService2 is called. The
        // later billing calls in this method go to the same instance.
        InAppBillingHelper billingHelper = InAppBillingHelper.getInstance();
        billingHelper.activity = this;
        billingHelper.packageName = billingHelper.activity.getPackageName();
        InAppBillingHelper.getInstance().bindService2();

        @SuppressWarnings("unused") FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        title = getString(R.string.app_name);

        titleView = findViewById(R.id.texte_nomActivity);
        titleView.setText(title);
        //Mettre un listener sur chaque bouton du menu
        intervalsButton = findViewById(R.id.btn_notes_intervalles);
        intervalsButton.setOnClickListener(new IntervalsClickListener(this));

        melodicChordsButton = findViewById(R.id.btn_accords_melodiques);
        melodicChordsButton.setOnClickListener(new MelodicChordsClickListener(this));

        harmonicChordsButton = findViewById(R.id.btn_accords_harmoniques);
        harmonicChordsButton.setOnClickListener(new HarmonicChordsClickListener(this));

        keysButton = findViewById(R.id.btn_tonalites);
        keysButton.setOnClickListener(new KeysClickListener(this));

        gameSettingsButton = findViewById(R.id.btn_parametresJeu);
        gameSettingsButton.setOnClickListener(new GameSettingsClickListener(this));

        highscoresButton = findViewById(R.id.btn_highscores);
        highscoresButton.setOnClickListener(new HighscoresClickListener(this));

        donateButton = findViewById(R.id.btn_donate);
        donateButton.setOnClickListener(new DonateClickListener(this));

        //Si l'achat IAP a été effectué, la setting appropriée est mise à jour
        if ((InAppBillingHelper.getInstance().isBillingSupported() && InAppBillingHelper.getInstance().isOwned(ResourceHelper.getProductId(getApplicationContext(), "secnonnanoitavitcased")))) {
            boolean nonConsumed = !InAppBillingHelper.getInstance().isPending(ResourceHelper.getProductId(appContext.getApplicationContext(), "secnonnanoitavitcased"));
            nonConsumed = !InAppBillingHelper.getInstance().isPending(ResourceHelper.getProductId(appContext.getApplicationContext(), "secnonnanoitavitcased"))
                        && nonConsumed;
            // Settings are saved before the ad block below loads them again. So the updated flag
            // already decides whether this screen gets a banner.
            DisplaySettings displaySettings = settingsStore.load();
            displaySettings.adsDisabled = !nonConsumed;
            settingsStore.save(displaySettings);
        }

        // Masking screenLayout keeps only the size class used to pick the banner size.
        int screenSize = (appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        DisplaySettings displaySettings = settingsStore.load();

        //Si on a pas acheté l'application, on lance l'initialisation des pubs
        if (!displaySettings.adsDisabled) {
            // Créer l'annonce.
            //On a besoin d'un layout
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            AdSize pubSize = AdSize.BANNER;
            // LARGE uses FULL_BANNER and XLARGE uses LEADERBOARD. Other sizes keep BANNER.
            switch (screenSize) {
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    pubSize = AdSize.FULL_BANNER;
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    pubSize = AdSize.LEADERBOARD;
                    break;
                default:
                    break;
            }

            //Définition de la taille de la pub
            adView.setAdSize(pubSize);

            //Mettre la pub dans le layout, et la charger
            LinearLayout layout = findViewById(R.id.layout_pubFinJeu);
            // layout_pubFinJeu must exist in activity_principal, because findViewById returns null
            // for a missing view.
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Up is disabled because this is the root screen, and layout_buttonPostPlay is hidden whenever
     * the menu is created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_principal, menu);

        ActionBar ab = getActionBar();
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setTitle(title);
        LinearLayout layout = findViewById(R.id.layout_buttonPostPlay);
        layout.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // A null item is reported as not handled.
        if(item==null)
       	{
       		return false;
       	}

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(new Intent(appContext, ParametresActivity.class));
                return true;
            // Home routes to onBackPressed, which on this screen opens the quit confirmation
            // dialog instead of finishing.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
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
        // The banner is released before the superclass call.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the banner needs resuming on this screen.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Transmet le résultat de l'achat au gestionnaire de facturation.
     **/
    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes only to the billing helper. super.onActivityResult is not called.
        InAppBillingHelper.getInstance().handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back on the main menu shows a non-cancelable yes/no dialog instead of finishing. Closing the
     * app or staying is left to FinishDialogClickListener and QuitAppCancelListener.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NotesDeMusiqueActivity.this);

        builder.setMessage(getString(R.string.title_dialog_quit_app))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new FinishDialogClickListener(this))
                .setNegativeButton(getString(R.string.no), new QuitAppCancelListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
