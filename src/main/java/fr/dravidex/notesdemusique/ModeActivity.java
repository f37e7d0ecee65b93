/*
 * Shows the mode selection screen for one game type. onCreate reads GameParams from the launching
 * Intent and picks the page title from gameParams.gameType. It wires four mode buttons and four
 * matching details buttons to listener classes that each receive this activity. It adds a banner
 * ad when ads are not disabled in the stored settings. Listeners can show a titled information
 * dialog through openMessageDialog, which forwards to showMessageDialog.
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
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.ExpertModeClickListener;
import unnamed.ExpertDetailsClickListener;
import unnamed.ModeDialogOkListener;
import unnamed.AppSettings;
import unnamed.DisplaySettings;
import unnamed.BasicModeClickListener;
import unnamed.BasicDetailsClickListener;
import unnamed.IntermediateModeClickListener;
import unnamed.IntermediateDetailsClickListener;
import unnamed.GameParams;
import unnamed.AdvancedModeClickListener;
import unnamed.AdvancedDetailsClickListener;

/**
 * gameParams is filled in onCreate from the Intent and stays public on the activity that each
 * listener receives.
 */
@SuppressWarnings("deprecation")
public class ModeActivity extends Activity {

    public String modeTitle;
    public TextView titleView;
    public Button modeButton1;
    public Button modeButton2;
    public Button modeButton3;
    public Button modeButton4;
    public ImageButton detailsButton1;
    public ImageButton detailsButton2;
    public ImageButton detailsButton3;
    public ImageButton detailsButton4;

    /**
     * adView stays null when ads are disabled, so the lifecycle methods check it before each call.
     */
    public AdView adView;

    public GameParams gameParams;

    public AppSettings settingsStore;
    public Context appContext;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modes);

        appContext = getApplicationContext();
        //Lire les préférences de l'utilisateur pour les pubs si l'achat IAP n'a pas été effectué
        settingsStore = new AppSettings(appContext);

        @SuppressWarnings("unused") FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Intent launchIntent = getIntent();
        // getExtras() must be non-null and hold a serialized GameParams under "ParametreJeu".
        gameParams = (GameParams) launchIntent.getExtras().getSerializable("ParametreJeu");

        //Initialiser le titre de la page
        titleView = findViewById(R.id.texte_nomActivity);
        // Game types 1 to 4 map to four title strings. Any other value leaves modeTitle null, and
        // that null also reaches the action bar title.
        switch(gameParams.gameType) {
            case 1:
                modeTitle = getString(R.string.title_activity_comparaison_intervalle);
                break;
            case 2:
                modeTitle = getString(R.string.title_activity_reconnaitre_intervalle);
                break;
            case 3:
                modeTitle = getString(R.string.title_activity_reconnaitre_accord);
                break;
            case 4:
                modeTitle = getString(R.string.title_activity_reconnaitre_tonalite);
                break;
            default:
                break;
        }
        titleView.setText(modeTitle);

        //Listeners des boutons de choix du mode et des boutons de détails de chaque mode
        modeButton1 = findViewById(R.id.btn_modeBasique);
        // Buttons pair up by index: modeButtonN picks a mode and detailsButtonN belongs to the
        // same mode. Each uses its own listener class built with this activity.
        modeButton1.setOnClickListener(new BasicModeClickListener(this));

        detailsButton1 = findViewById(R.id.btn_basiqueDetails);
        detailsButton1.setOnClickListener(new BasicDetailsClickListener(this));

        modeButton2 = findViewById(R.id.btn_modeIntermediaire);
        modeButton2.setOnClickListener(new IntermediateModeClickListener(this));

        detailsButton2 = findViewById(R.id.btn_intermediaireDetails);
        detailsButton2.setOnClickListener(new IntermediateDetailsClickListener(this));

        modeButton3 = findViewById(R.id.btn_modeAvance);
        modeButton3.setOnClickListener(new AdvancedModeClickListener(this));

        detailsButton3 = findViewById(R.id.btn_avanceDetails);
        detailsButton3.setOnClickListener(new AdvancedDetailsClickListener(this));

        modeButton4 = findViewById(R.id.btn_modeExpert);
        modeButton4.setOnClickListener(new ExpertModeClickListener(this));

        detailsButton4 = findViewById(R.id.btn_expertDetails);
        detailsButton4.setOnClickListener(new ExpertDetailsClickListener(this));

        // Masking screenLayout keeps only the size class, which chooses the banner size below.
        int screenSize = (appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        DisplaySettings displaySettings = settingsStore.load();

        //Si on a pas acheté l'application, on lance l'initialisation des pubs
        if (!displaySettings.adsDisabled) {
            // Créer l'annonce.
            //On a besoin d'un layout
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            AdSize pubSize = AdSize.BANNER;
            // LARGE uses FULL_BANNER and XLARGE uses LEADERBOARD. Every other size keeps BANNER.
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
            // The banner goes into layout_pubFinJeu. That id must exist in activity_modes, because
            // findViewById returns null for a missing view.
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }
    }

    /**
     * Unlike the main menu and the end screen, Up is enabled here. Selecting it finishes this
     * activity through onBackPressed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_principal, menu);

        //On modifie le titre du menu à partir du layout modifié par ce code
        ActionBar ab = getActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(modeTitle);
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

    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        // Only the banner is resumed here. This screen has no results to refresh.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @SuppressWarnings("deprecation")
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

    //Accès au dialogue de message depuis les écouteurs
    public static void openMessageDialog(ModeActivity activity, String title, String message) {
        // Static entry point that forwards to showMessageDialog for listeners holding this
        // activity.
        activity.showMessageDialog(title, message);
    }

    /**
     * The dialog title is the title_colon string, a space and the given title. Because
     * setCancelable is false, back and outside taps do not dismiss it; it closes through the OK
     * button, handled by ModeDialogOkListener.
     */
    public final void showMessageDialog(String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(ModeActivity.this);

        builder.setTitle(getString(R.string.title_colon)+" "+title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok),
                        new ModeDialogOkListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen, with no confirmation.
        finish();
    }

}
