/*
 * Shows the options screen for one game, whose mode and type arrive as a serialized GameParams
 * extra. onCreate sets default values and raises seek-bar limits or adds chord types when
 * InAppBillingHelper reports a product. It then fills the clef, chord and note-range spinners and
 * hides the option blocks that do not apply to the mode and type. loadSavedParams reads the
 * matching rows from the notesdemusique_parametrejeu SQLite table and puts the first row back into
 * the widgets; setupSpinners rebuilds the note-range spinners from clef and noteMin and then calls
 * it again with view updates off. Listener objects are built with this activity, whose fields are
 * public, and startCountdown hides the options and starts a SettingsSaveTimer. Banner and
 * interstitial ads are created unless the stored display settings disable them, and
 * showInterstitialAd uses a persisted counter to space out interstitials.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import unnamed.AccordItemListener;
import unnamed.AccordListener;
import unnamed.AppSettings;
import unnamed.ClefItemListener;
import unnamed.Clef;
import unnamed.ClefSpinnerAdapter;
import unnamed.DefiNoteListener;
import unnamed.DisplaySettings;
import unnamed.GameParams;
import unnamed.HelpLineClickListener;
import unnamed.InAppBillingHelper;
import unnamed.InterstitialListener;
import unnamed.NoteMinListener;
import unnamed.NoteNameFormatter;
import unnamed.NotesDatabaseHelper;
import unnamed.OctaveListener;
import unnamed.ResourceHelper;
import unnamed.SettingsSaveTimer;
import unnamed.StartClickListener;

public class OptionsActivity extends Activity {
    /**
     * Comes from the "ParametreJeu" intent extra. gameMode 1 to 4 picks the title and layout, and
     * gameType 1 to 4 picks which sub-blocks stay visible. loadSavedParams overwrites its id with
     * the id of the first stored row for the same mode and type.
     */
    public GameParams gameParams;
    /**
     * Set from gameMode in onCreate and reused as the action bar title in onCreateOptionsMenu;
     * stays null when the mode is not 1 to 4.
     */
    public String title;

    public TextView titleView;
    public LinearLayout loadingLayout;
    public TextView contentView;
    public Button startButton;

    /**
     * Built on the application context; load() returns the DisplaySettings read here for the ads
     * flag, the note notation and the interstitial counter, and save() writes the counter back.
     */
    public AppSettings dataStore;
    /**
     * Holds the application context, not this activity; it is used for adapters, system services,
     * settings storage and the settings Intent.
     */
    public Context context;

    /*
    Pubs
     */
    public boolean adsEnabled;
    /**
     * Stays null when ads are disabled, which is why the lifecycle methods check it before resume,
     * pause and destroy.
     */
    public AdView adView;
    /**
     * Created only when ads are enabled; showInterstitialAd touches it only while adsEnabled is
     * true.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to 10 when ads are enabled; an interstitial may show only once the stored counter is
     * strictly greater than this value.
     */
    public int adShowThreshold;

    /*
    Texts
     */
    public TextView noteMinLabel;
    public TextView defiLabel;
    public TextView octaveLabel;
    public TextView accordLabel;

    /*
    Layouts
     */
    public LinearLayout layoutNoteCount;
    public LinearLayout layoutDefiSeek;
    public LinearLayout layoutOctave;
    public LinearLayout layoutOctaveSeek;
    public LinearLayout layoutAccord;
    public LinearLayout layoutAccordSeek;
    public LinearLayout layoutDefiCount;
    public LinearLayout layoutBlock;

    /*
    Spinner
     */
    public Spinner clefSpinner;
    public Spinner accordSpinner;
    public Spinner minPosSpinner;
    public Spinner maxPosSpinner;

    public CheckBox helpLineCheckBox;

    public SeekBar noteMinSeek;
    public TextView minLabelLeft;
    public TextView maxLabelLeft;

    /**
     * Clef code as stored in the database column, 1 to 5; onCreate starts it at 1, and
     * setupSpinners and loadSavedParams each map it differently to a Clef and a spinner index.
     */
    public int clef;
    public int accordType;
    /**
     * Largest challenge count; defiSeek gets max defiMax - 1, so progress 0 to defiMax - 1 stands
     * for 1 to defiMax. It is 2 by default and 5 when the matching product is reported.
     */
    public int defiMax;
    /**
     * noteMinSeek gets max noteCount - 1, so with the default of 4 the progress is 0 to 3 for a
     * minimum of 1 to 4 notes.
     */
    public int noteCount;
    /**
     * One-based minimum, shown by updateLabel id 1; it is passed to the Clef constructor and
     * compared with the stored octave count before saved note positions are restored.
     */
    public int noteMin;
    public int defiCount;
    public int octaveValue;
    /**
     * octaveSeek max is octaveMax - 1, so 4 by default and 8 when unlocked; loadSavedParams maps
     * nine stored counts to progress 0 to 8.
     */
    public int octaveMax;
    public int accordValue;
    /**
     * Same scheme as octaveMax, for accordSeek: 5 by default and 9 when unlocked.
     */
    public int accordMax;
    public int minNotePosition;
    /**
     * Mirrors the helper-line checkbox; restored from a stored integer where only 1 means true.
     */
    public boolean ledgerLineHint;
    public int maxNotePosition;
    /**
     * Parallel to the chord spinner entries: position i holds the chord type code of entry i, so a
     * stored type is found with indexOf.
     */
    public ArrayList accordTypeValues;
    public SeekBar defiSeek;
    public SeekBar octaveSeek;
    public SeekBar accordSeek;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView( R.layout.activity_options );

        context = this.getApplicationContext();
        dataStore = new AppSettings( context );

        // The billing singleton gets this activity and its package name before bindService2 is
        // called; every isPending check below goes through the same instance.
        InAppBillingHelper billingHelper = InAppBillingHelper.getInstance();
        billingHelper.activity = this;
        billingHelper.packageName = billingHelper.activity.getPackageName();
        InAppBillingHelper.getInstance().bindService2();
        FirebaseAnalytics.getInstance( this );

        // getExtras() is dereferenced directly, so the activity must be started with extras
        // holding a GameParams under "ParametreJeu", or onCreate fails with a
        // NullPointerException.
        gameParams = (GameParams) getIntent().getExtras().getSerializable( "ParametreJeu" );

        titleView = findViewById( R.id.titreOptionsJeu );
        // There is no default branch, so for a mode outside 1 to 4 the title stays null and the
        // title view is given null.
        switch (gameParams.gameMode) {
            case 1:
                title = getString( R.string.jeu_perception );
                break;
            case 2:
                title = getString( R.string.jeu_defi );
                break;
            case 3:
                title = getString( R.string.jeu_chrono );
                break;

            case 4:
                title = getString( R.string.jeu_accords );
        }
        titleView.setText( title );

        // Defaults are set before the product checks, which can only raise defiMax, octaveMax and
        // accordMax above these values.
        clef = 1;
        accordType = 1;
        noteCount = 4;
        defiMax = 2;
        octaveMax = 5;
        accordMax = 5;
        noteMin = 1;
        defiCount = 1;
        octaveValue = 1;
        accordValue = 1;
        ledgerLineHint = false;

        // Fills every widget field; all of them are still null until this runs.
        findViews();

        // Raises the seek bar limits when the matching option is unlocked
        if (InAppBillingHelper.getInstance().isPending(
                ResourceHelper.getProductId( getApplicationContext(),
                        "onorhcsetunimkcap" ) )) {
            defiMax = 5;
        }

        if (InAppBillingHelper.getInstance().isPending(
                ResourceHelper.getProductId( getApplicationContext(),
                        "ifededomsepytkcap" ) )) {
            // Each product check is independent, so any mix of the three raised limits can apply.
            octaveMax = 9;
        }

        if (InAppBillingHelper.getInstance().isPending(
                ResourceHelper.getProductId( getApplicationContext(),
                        "sdroccaifededomsepytkcap" ) )) {
            accordMax = 9;
        }

        // Various display settings depending on screen resolution
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE );
        Display display = wm.getDefaultDisplay();
        display.getMetrics( metrics );
        int heightWindow = metrics.heightPixels;

        // Integer division runs before the multiply: a 1920-pixel screen gives 640 * 2 = 1280, and
        // a 1000-pixel screen gives 333 * 2 = 666, not 667.
        contentView.setHeight( (heightWindow / 3) * 2 );

        // The loading layout stays hidden until startCountdown shows it.
        loadingLayout.setVisibility( View.GONE );

        // CLEF SPINNER/////////////
        ArrayList<String> spinner5ClefsItems = new ArrayList<String>();
        // The order of these five labels fixes the spinner indices that loadSavedParams uses when
        // it restores a stored clef code.
        spinner5ClefsItems.add( getString( R.string.type_clef_fso ) );
        spinner5ClefsItems.add( getString( R.string.type_clef_fsi ) );
        spinner5ClefsItems.add( getString( R.string.type_clef_fpo ) );
        spinner5ClefsItems.add( getString( R.string.type_clef_fpi ) );
        spinner5ClefsItems.add( getString( R.string.type_clef_fai ) );
        // Simple Adapter
        ClefSpinnerAdapter spinner5ClefsAdapter = new ClefSpinnerAdapter(
                context, spinner5ClefsItems );
        // Section Valeurs
        clefSpinner.setAdapter( spinner5ClefsAdapter );
        // Index 0 is only the starting choice; loadSavedParams(true) later selects the stored
        // clef.
        clefSpinner.setSelection( 0 );

        // ACCORDS SPINNER
        ArrayList<String> accordSpinnerItems = new ArrayList<String>();
        // Labels and type codes are added in lockstep, so the lists always have the same length.
        // For example, if only the sixth-type product is reported, the labels are the two thirds
        // plus the major seventh, and the values are [1, 2, 6].
        accordTypeValues = new ArrayList<Integer>();

        accordSpinnerItems.add( getString( R.string.tierce_majeure ) );
        accordTypeValues.add( 1 );
        accordSpinnerItems.add( getString( R.string.tierce_mineure ) );
        accordTypeValues.add( 2 );
        // If premium options were bought
        if (InAppBillingHelper.getInstance().isPending(
                ResourceHelper.getProductId( getApplicationContext(),
                        "7sdroccaepytkcap" ) )) {
            accordSpinnerItems.add( getString( R.string.accord_majeur ) );
            accordTypeValues.add( 3 );
            accordSpinnerItems.add( getString( R.string.accord_mineur ) );
            accordTypeValues.add( 4 );
            accordSpinnerItems.add(
                    getString( R.string.accord_diminue ) );
            accordTypeValues.add( 5 );
        }
        if (InAppBillingHelper.getInstance().isPending(
                ResourceHelper.getProductId( getApplicationContext(),
                        "guasdroccaepytkcap" ) )) {
            accordSpinnerItems.add(
                    getString( R.string.accord_majeur_seventh ) );
            accordTypeValues.add( 6 );

        }
        if (InAppBillingHelper.getInstance().isPending(
                ResourceHelper.getProductId( getApplicationContext(),
                        "midsdroccaepytkcap" ) )) {
            accordSpinnerItems.add(
                    getString( R.string.accord_mineur_seventh ) );
            accordTypeValues.add( 7 );
        }

        ClefSpinnerAdapter spinnerAccordAdapter = new ClefSpinnerAdapter(
                context, accordSpinnerItems );
        accordSpinner.setAdapter( spinnerAccordAdapter );
        accordSpinner.setSelection( 0 );

        // Setups seekbar note min nb
        noteMinSeek.setMax( noteCount - 1 );

        noteMinSeek.setProgress( noteMin - 1 );

        // Id 1 writes noteMin followed by the singular or plural note string.
        updateLabel( noteMinLabel, 1 );

        // Handles seekbar touch
        noteMinSeek.setOnSeekBarChangeListener(
                new NoteMinListener( this ) );
        // Builds the note-position spinners for clef 1 and noteMin 1, and calls
        // loadSavedParams(false) to restore the saved positions.
        setupSpinners();

        // Hides the widgets each mode does not use. Within each mode, types 1 and 2 hide the
        // octave block, and types 3 and 4 hide the main block and the challenge-count block.
        switch (gameParams.gameMode) {

            // Handles alternative display depending on game type
            case 1:
            {
                layoutNoteCount.setVisibility( View.GONE );
                layoutDefiSeek.setVisibility( View.GONE );
                switch (gameParams.gameType) {
                    case 1:
                    case 2:
                        layoutOctave.setVisibility( View.GONE );
                        break;
                    case 3:
                    case 4:
                        layoutBlock.setVisibility( View.GONE );
                        layoutDefiCount.setVisibility( View.GONE );
                        layoutAccord.setVisibility( View.GONE );
                        break;

                }

            }

            break;

            case 2:
            {
                // The challenge bar maps progress p to a count of p + 1, and updateLabel id 2
                // writes defiCount with the matching singular or plural string.
                defiSeek.setMax( defiMax - 1 );
                defiSeek.setProgress( defiCount - 1 );
                defiSeek.setOnSeekBarChangeListener(
                        new DefiNoteListener( this ) );
                updateLabel( defiLabel, 2 );
                minLabelLeft.setVisibility( View.GONE );
                maxLabelLeft.setVisibility( View.GONE );
                minPosSpinner.setVisibility( View.GONE );
                maxPosSpinner.setVisibility( View.GONE );
                layoutAccord.setVisibility( View.GONE );
                layoutDefiSeek.setVisibility( View.GONE );
                switch (gameParams.gameType) {
                    case 1:
                    case 2:
                        layoutOctave.setVisibility( View.GONE );
                        break;
                    case 3:
                    case 4:
                        layoutBlock.setVisibility( View.GONE );
                        layoutDefiCount.setVisibility( View.GONE );

                }
            }
            break;
            case 3:
            {

                // Mode 3 hides the note count, the note-range spinners and their labels, the chord
                // block and the challenge seek block. For types 3 and 4 it also hides the octave
                // seek row.
                layoutNoteCount.setVisibility( View.GONE );
                minLabelLeft.setVisibility( View.GONE );
                maxLabelLeft.setVisibility( View.GONE );
                minPosSpinner.setVisibility( View.GONE );
                maxPosSpinner.setVisibility( View.GONE );
                layoutAccord.setVisibility( View.GONE );
                layoutDefiSeek.setVisibility( View.GONE );
                switch (gameParams.gameType) {
                    case 1:
                    case 2:
                        layoutOctave.setVisibility( View.GONE );
                        break;
                    case 3:
                    case 4:
                        layoutBlock.setVisibility( View.GONE );
                        layoutDefiCount.setVisibility( View.GONE );

                        layoutOctaveSeek.setVisibility( View.GONE );
                        octaveSeek.setVisibility( View.GONE );
                        octaveLabel.setVisibility( View.GONE );
                }
            }
            break;
            case 4:
            {

                // Only one seek bar is wired per type: types 1 and 2 use octaveSeek with
                // OctaveListener, and types 3 and 4 use accordSeek with AccordListener. Both
                // labels go through updateLabel id 3, which picks the value by gameType.
                switch (gameParams.gameType) {
                    case 1:
                    case 2:
                        octaveSeek.setMax( octaveMax - 1 );

                        octaveSeek.setProgress( octaveValue - 1 );

                        octaveSeek.setOnSeekBarChangeListener(
                                new OctaveListener( this ) );
                        updateLabel( octaveLabel, 3 );
                        break;
                    case 3:
                    case 4:
                        accordSeek.setMax( accordMax - 1 );

                        accordSeek.setProgress( accordValue - 1 );

                        accordSeek.setOnSeekBarChangeListener(
                                new AccordListener( this ) );
                        updateLabel( accordLabel, 3 );
                        break;

                }

                // After wiring, the second switch hides the seek row that is not used, so only the
                // octave or the chord row stays visible.
                minLabelLeft.setVisibility( View.GONE );
                maxLabelLeft.setVisibility( View.GONE );
                minPosSpinner.setVisibility( View.GONE );
                maxPosSpinner.setVisibility( View.GONE );
                layoutAccord.setVisibility( View.GONE );
                layoutNoteCount.setVisibility( View.GONE );
                switch (gameParams.gameType) {
                    case 1:
                    case 2:
                        layoutOctave.setVisibility( View.GONE );
                        layoutAccordSeek.setVisibility( View.GONE );
                        accordSeek.setVisibility( View.GONE );
                        accordLabel.setVisibility( View.GONE );
                        break;
                    case 3:
                    case 4:
                        layoutBlock.setVisibility( View.GONE );
                        layoutDefiCount.setVisibility( View.GONE );
                        layoutOctaveSeek.setVisibility( View.GONE );
                        octaveSeek.setVisibility( View.GONE );
                        octaveLabel.setVisibility( View.GONE );

                }

            }
            break;
        }
        // A second restore with view updates on; it selects the stored clef and chord type, the
        // checkbox and the seek bars that setupSpinners left alone.
        loadSavedParams( true );
        // The start button and the selection and click listeners are attached only after the saved
        // values have been applied.
        startButton = findViewById( R.id.boutonCommencer );
        startButton.setOnClickListener( new StartClickListener( this ) );
        clefSpinner = findViewById( R.id.spinnerCles );
        clefSpinner
                .setOnItemSelectedListener( new ClefItemListener( this ) );
        accordSpinner = findViewById( R.id.spinnerAccord );
        accordSpinner
                .setOnItemSelectedListener( new AccordItemListener( this ) );
        helpLineCheckBox = findViewById( R.id.helpLineCheckBox );
        helpLineCheckBox.setOnClickListener(
                new HelpLineClickListener( this ) );

        adsEnabled = false;

        // Keeps only the screen size bucket (small, normal, large or xlarge) from the
        // configuration bits.
        int screenLayout = ( context.getResources()
                .getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK );

        boolean isNoAds;
        DisplaySettings displaySettings = dataStore.load();
        // Ads are skipped entirely when the stored settings disable them, which leaves adView and
        // interstitialAd null.
        isNoAds = displaySettings.adsDisabled;

        if (!isNoAds) {
            adsEnabled = true;

            adView = new AdView( this );
            adView.setAdUnitId( "YOUR_BANNER_AD_UNIT_ID" );

            // Large screens get FULL_BANNER and xlarge screens get LEADERBOARD; every other size
            // keeps BANNER.
            AdSize adSize = AdSize.BANNER;
            switch (screenLayout) {
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    adSize = AdSize.FULL_BANNER;
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    adSize = AdSize.LEADERBOARD;
                    break;

            }
            adView.setAdSize( adSize );

            LinearLayout layoutAD = findViewById( R.id.layoutAD );
            // The banner is added to the layoutAD container at run time, not declared in the
            // layout.
            layoutAD.addView( adView );

            AdRequest adRequest = new AdRequest.Builder()

                    .build();
            adView.loadAd( adRequest );

            // The interstitial is loaded now so showInterstitialAd can later check isLoaded() and
            // show it right away.
            interstitialAd = new InterstitialAd( this );
            interstitialAd
                    .setAdUnitId( "YOUR_INTERSTITIAL_AD_UNIT_ID" );

            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd( interstitialRequest );
            adShowThreshold = 10;

            interstitialAd.setAdListener( new InterstitialListener( this ) );

        }

    }

    /**
     * Rebuilds the minimum and maximum note-position spinners from the current clef and noteMin,
     * using the notation chosen in the display settings. It then applies saved positions through
     * loadSavedParams(false). It is called from onCreate, and since it is public, other code can
     * call it again after clef or noteMin changes.
     */
    public final void setupSpinners() {
        Clef clefS;
        ArrayList<String> noteNames;

        // The spinners are looked up again so this method works whatever state the fields are in.
        minPosSpinner = findViewById( R.id.SpinnerPosMin );
        maxPosSpinner = findViewById( R.id.SpinnerPosMax );

        DisplaySettings displaySettings = dataStore.load();

        // Clef code 3 and unknown codes use the same clef as code 1. Codes 4 and 5 map to clefs 3
        // and 4. onCreate sets the clef field to 1.
        switch (clef) {
            case 1:
                clefS = new Clef( 1, noteMin );
                break;
            case 2:
                clefS = new Clef( 2, noteMin );
                break;
            case 4:
                clefS = new Clef( 3, noteMin );
                break;
            case 5:
                clefS = new Clef( 4, noteMin );
                break;
            default:
                clefS = new Clef( 1, noteMin );

        }
        // The formatter turns a pitch into its name in the stored notation, such as letter or
        // syllable names.
        NoteNameFormatter noteNameFormatter = new NoteNameFormatter(
                context, displaySettings.notation );

        noteNames = new ArrayList<String>();
        int sizeArray = clefS.notes.size();
        // Each entry is the note name, a space, then the octave formatted with "%-1s", which only
        // pads to at least one character, so a one-digit octave appears unchanged.
        for (int i = 0; i < sizeArray; i++) {

            noteNames.add( noteNameFormatter.format( clefS.getNote( i ).pitch )
                    + " "
                    + String.format( "%-1s", clefS.getNote( i ).octave ) );
        }

        // One adapter is shared by both spinners, so both always list the same notes in the same
        // order.
        ClefSpinnerAdapter noteAdapter = new ClefSpinnerAdapter(
                context, noteNames );

        // Section Valeurs
        minPosSpinner.setAdapter( noteAdapter );
        maxPosSpinner.setAdapter( noteAdapter );
        // The default range is the whole clef: for a clef with 20 notes, the minimum is index 0
        // and the maximum index 19.
        minPosSpinner.setSelection( 0 );
        maxPosSpinner.setSelection( clefS.notes.size() - 1 );

        // Restores only the saved positions, and only when the clef and noteMin match the stored
        // row.
        loadSavedParams( false );

    }

    /**
     * Hides the option blocks, shows the loading layout and starts the
     * timer that saves the settings.
     */
    public static void startCountdown(OptionsActivity optionsActivity) {
        // The button and every other view are looked up again on the passed activity before
        // hiding, so the fields are current when the static method runs.
        optionsActivity.startButton = optionsActivity.findViewById(
                R.id.boutonCommencer );

        optionsActivity.findViews();
        optionsActivity.startButton.setVisibility( View.GONE );
        optionsActivity.layoutBlock.setVisibility( View.GONE );
        optionsActivity.layoutOctave.setVisibility( View.GONE );
        optionsActivity.layoutAccord.setVisibility( View.GONE );
        optionsActivity.layoutDefiCount.setVisibility( View.GONE );
        optionsActivity.layoutNoteCount.setVisibility( View.GONE );
        optionsActivity.layoutDefiSeek.setVisibility( View.GONE );

        optionsActivity.loadingLayout.setVisibility( View.VISIBLE );
        // The timer gets the activity and the values 500 and 100, and starts while the loading
        // layout is visible.
        SettingsSaveTimer countDownTimerSaveSettings = new SettingsSaveTimer(
                optionsActivity, 500, 100 );
        countDownTimerSaveSettings.start();
    }

    /**
     * Shows the interstitial once the counter has passed the threshold,
     * otherwise increments the counter.
     *
     * @return true if the interstitial was shown
     */
    public boolean showInterstitialAd() {

        // With ads disabled nothing is counted, and the method returns false.
        if (adsEnabled) {
            DisplaySettings displaySettings = dataStore.load();

            // The counter is persisted, so it grows across screens and launches. With threshold
            // 10, stored values 0 to 10 are each incremented and false is returned. At 11 or more,
            // the ad is shown if it is loaded. The counter is not reset here, so later calls keep
            // showing while an ad is loaded.
            if (displaySettings.adCounter > adShowThreshold) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    return true;
                }
            } else {
                displaySettings.adCounter++;
                dataStore.save( displaySettings );
                return false;
            }
        }
        // This is reached when the counter is past the threshold but the interstitial has not
        // loaded yet; nothing is shown and the counter is not changed.
        return false;

    }

    /**
     * Mise à jour des valeurs dans les vues
     */
    public final void loadSavedParams(boolean bUpdateViews) {
        // Refreshes every widget field first, because this runs both from onCreate and from
        // setupSpinners.
        findViews();

        // Chargement Base de données et restitution des réglages
        NotesDatabaseHelper dbHelper = new NotesDatabaseHelper(
                this, null );

        // The database is opened here and closed after the cursor is closed below.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ArrayList<GameParams> listGameParams = new ArrayList<GameParams>();

        int nTypeJeuTmp = gameParams.gameType;
        int nModeJeuTmp = gameParams.gameMode;
        // Matches rows on both game type and game mode, each value written in double quotes: type
        // 2 and mode 4 give TYPEJEU_PARAMETREJEU = "2" AND MODEJEU_PARAMETREJEU = "4".
        String selectClause = "TYPEJEU_PARAMETREJEU"
                + " = \"" + nTypeJeuTmp + "\" AND " +
                "MODEJEU_PARAMETREJEU" + " = \""
                + nModeJeuTmp + "\"";
        // The order of this projection fixes the column indices 0 to 11 used by every getInt call
        // below.
        Cursor cursorPara = db.query(
                "notesdemusique_parametrejeu", new String[]{
                        "ID_PARAMETREJEU",
                        "TYPEJEU_PARAMETREJEU",
                        "MODEJEU_PARAMETREJEU",
                        "OPTCLEF_PARAMETREJEU",
                        "OPTNBMINUTECHRONO_PARAMETREJEU",
                        "OPTNBOCTAVE_PARAMETREJEU",
                        "OPTPOSNOTEMIN_PARAMETREJEU",
                        "OPTPOSNOTEMAX_PARAMETREJEU",
                        "OPTAIDELIGNECLEF_PARAMETREJEU",
                        "OPTNBNOTEDEFI_PARAMETREJEU",
                        "OPTNBACCORDDEFI_PARAMETREJEU",
                        "OPTTYPEACCORDS_PARAMETREJEU" },
                selectClause, null, null, null, null );

        ArrayList<GameParams> savedParams = new ArrayList<GameParams>();
        // The first row is read after moveToFirst, then the loop reads the rest. All rows are
        // collected, but only index 0 is used afterwards.
        if (cursorPara.getCount() != 0) {
            GameParams gameParamsSaved;
            cursorPara.moveToFirst();
            gameParamsSaved = new GameParams();

            gameParamsSaved.id = cursorPara
                    .getInt( 0 );
            // game type
            gameParamsSaved.gameType = cursorPara
                    .getInt( 1 );
            // Game mode
            gameParamsSaved.gameMode = cursorPara
                    .getInt( 2 );
            // Game options
            gameParamsSaved.clef = cursorPara
                    .getInt( 3 );
            gameParamsSaved.minuteCount = cursorPara
                    .getInt( 4 );
            gameParamsSaved.octaveCount = cursorPara
                    .getInt( 5 );
            ;
            gameParamsSaved.minNotePosition = cursorPara
                    .getInt( 6 );
            gameParamsSaved.maxNotePosition = cursorPara
                    .getInt( 7 );
            // Stored as an integer: 1 gives true, and any other value, including 0, gives false.
            gameParamsSaved.ledgerLineHint = cursorPara
                    .getInt( 8 ) == 1;
            gameParamsSaved.challengeNoteCount = cursorPara
                    .getInt( 9 );
            gameParamsSaved.challengeChordCount = cursorPara
                    .getInt( 10 );
            gameParamsSaved.chordTypes = cursorPara
                    .getInt( 11 );

            savedParams.add( gameParamsSaved );
            while (cursorPara.moveToNext()) {
                gameParamsSaved = new GameParams();
                gameParamsSaved.id = cursorPara
                        .getInt( 0 );
                // game type
                gameParamsSaved.gameType = cursorPara
                        .getInt( 1 );
                // Game mode
                gameParamsSaved.gameMode = cursorPara
                        .getInt( 2 );
                // Game options
                gameParamsSaved.clef = cursorPara
                        .getInt( 3 );
                gameParamsSaved.minuteCount = cursorPara
                        .getInt( 4 );
                gameParamsSaved.octaveCount = cursorPara
                        .getInt( 5 );
                ;
                gameParamsSaved.minNotePosition = cursorPara
                        .getInt( 6 );
                gameParamsSaved.maxNotePosition = cursorPara
                        .getInt( 7 );
                gameParamsSaved.ledgerLineHint = cursorPara
                        .getInt( 8 ) == 1;
                gameParamsSaved.challengeNoteCount = cursorPara
                        .getInt( 9 );
                gameParamsSaved.challengeChordCount = cursorPara
                        .getInt( 10 );
                gameParamsSaved.chordTypes = cursorPara
                        .getInt( 11 );

                savedParams.add( gameParamsSaved );
            }

        }

        // The cursor is closed before the database, after every row has been copied into
        // GameParams objects.
        cursorPara.close();
        listGameParams.addAll( savedParams );

        db.close();

        // With no matching row nothing changes, including gameParams.id and every widget.
        if (!listGameParams.isEmpty()) {
            // The stored row's id is copied into the current parameters, so they refer to that
            // row.
            gameParams.id = listGameParams.get( 0 ).id;

            // onCreate passes true and setupSpinners passes false, so this block runs on the true
            // path only, while the position restore below runs on both.
            if (bUpdateViews == true) {
                int nClef = listGameParams.get( 0 ).clef;
                // Maps clef codes to spinner indices: 1 to 0, 2 to 1, 3 to 4, 4 to 2 and 5 to 3.
                // Any other code leaves the selection unchanged.
                switch (nClef) {
                    case 1: {
                        clefSpinner.setSelection( 0 );
                    }
                    break;
                    case 2: {
                        clefSpinner.setSelection( 1 );
                    }
                    break;
                    case 3: {
                        clefSpinner.setSelection( 4 );
                    }
                    break;

                    case 4: {
                        clefSpinner.setSelection( 2 );
                    }
                    break;
                    case 5: {
                        clefSpinner.setSelection( 3 );
                    }
                    break;
                }
                // Type 2 restores to index 1, and an owned type 3 to 7 to its place in
                // accordTypeValues. A type no longer offered falls back to index 0.
                if (listGameParams.get( 0 ).chordTypes
                        != 1) {

                    if (listGameParams.get( 0 ).chordTypes
                            == 2) {
                        accordSpinner.setSelection( 1 );

                    } else {
                        // Example: with values [1, 2, 6], a stored 6 selects index 2, and a stored
                        // 4 gives indexOf -1, which Math.max turns into 0.
                        accordSpinner.setSelection( Math.max( 0, accordTypeValues
                                .indexOf( listGameParams.get( 0 ).chordTypes ) ) );
                    }
                } else {
                    accordSpinner.setSelection( 0 );
                }

                helpLineCheckBox
                        .setChecked( listGameParams.get( 0 ).ledgerLineHint );
                ledgerLineHint = listGameParams.get( 0 ).ledgerLineHint;
                // The seek bars take the stored count minus one, since progress is zero-based: a
                // stored octaveCount of 3 sets noteMinSeek to 2.
                noteMinSeek
                        .setProgress( listGameParams.get( 0 ).octaveCount - 1 );
                defiSeek
                        .setProgress( listGameParams.get( 0 ).minuteCount - 1 );
                // Stored note counts map to fixed steps: 5, 10, 20, 50, 100, 200, 300, 400 and 500
                // become progress 0 to 8. Any other count leaves the bar as it was. A SeekBar
                // keeps progress within its max, so with the default octaveMax of 5, the values
                // 200 to 500 all end at progress 4.
                switch (listGameParams.get( 0 ).challengeNoteCount) {
                    case 5: {
                        octaveSeek.setProgress( 0 );
                    }
                    break;
                    case 10: {
                        octaveSeek.setProgress( 1 );
                    }
                    break;
                    case 20: {
                        octaveSeek.setProgress( 2 );
                    }
                    break;

                    case 50: {
                        octaveSeek.setProgress( 3 );
                    }
                    break;
                    case 100: {
                        octaveSeek.setProgress( 4 );
                    }
                    break;
                    case 200: {
                        octaveSeek.setProgress( 5 );
                    }
                    break;
                    case 300: {
                        octaveSeek.setProgress( 6 );
                    }
                    break;
                    case 400: {
                        octaveSeek.setProgress( 7 );
                    }
                    break;
                    case 500: {
                        octaveSeek.setProgress( 8 );
                    }
                    break;
                }
                // Same step table as for notes, applied to accordSeek; it is likewise limited by
                // accordMax - 1.
                switch (listGameParams.get( 0 ).challengeChordCount) {
                    case 5: {
                        accordSeek.setProgress( 0 );
                    }
                    break;
                    case 10: {
                        accordSeek.setProgress( 1 );
                    }
                    break;
                    case 20: {
                        accordSeek.setProgress( 2 );
                    }
                    break;

                    case 50: {
                        accordSeek.setProgress( 3 );
                    }
                    break;
                    case 100: {
                        accordSeek.setProgress( 4 );
                    }
                    break;
                    case 200: {
                        accordSeek.setProgress( 5 );
                    }
                    break;
                    case 300: {
                        accordSeek.setProgress( 6 );
                    }
                    break;
                    case 400: {
                        accordSeek.setProgress( 7 );
                    }
                    break;
                    case 500: {
                        accordSeek.setProgress( 8 );
                    }
                    break;

                }
            }

            // Saved note bounds are reapplied only when the current clef equals the stored
            // clef and noteMin equals the stored octave count. Otherwise the spinners keep first
            // and last.
            if (clef == listGameParams.get( 0 ).clef
                    && noteMin == listGameParams
                    .get( 0 ).octaveCount) {
                // A stored index is applied only if it exists in the current list: a stored 25
                // with 20 entries keeps the default first note.
                if (listGameParams.get( 0 )
                        .minNotePosition < minPosSpinner.getCount()) {
                    minPosSpinner
                            .setSelection( listGameParams.get( 0 )
                                    .minNotePosition );

                }
                // The empty branch keeps the default last note when the stored maximum index is
                // beyond the list.
                if (listGameParams.get( 0 )
                        .maxNotePosition >= maxPosSpinner.getCount()) {
                } else {
                    maxPosSpinner
                            .setSelection( listGameParams.get( 0 )
                                    .maxNotePosition );
                }
            }
        }
    }

    /**
     * Looks up every widget field from the current layout. onCreate, loadSavedParams and
     * startCountdown all call it, and each call reassigns the same fields.
     */
    public final void findViews() {
        loadingLayout = findViewById(
                2131230891 );
        contentView = findViewById( R.id.contenu_layout_option );
        layoutBlock = findViewById(
                2131230892 );
        clefSpinner = findViewById( R.id.spinnerCles );
        layoutOctave = findViewById( R.id.layoutOctave );
        accordSpinner = findViewById( R.id.spinnerAccord );
        layoutAccord = findViewById( R.id.layoutAccord );
        helpLineCheckBox = findViewById( R.id.helpLineCheckBox );
        layoutDefiCount = findViewById( R.id.layoutDefi );
        noteMinLabel = findViewById(
                R.id.texteCombienNotesMinimales );
        noteMinSeek = findViewById( R.id.seekBarNbNotes );
        minLabelLeft = findViewById( R.id.texteDeBasse );
        maxLabelLeft = findViewById( R.id.texteHauteMax );
        minPosSpinner = findViewById( R.id.SpinnerPosMin );
        maxPosSpinner = findViewById( R.id.SpinnerPosMax );
        layoutNoteCount = findViewById( R.id.layoutNoteMin );
        defiLabel = findViewById( R.id.texteDefi );
        defiSeek = findViewById( R.id.seekbarDefi );
        layoutDefiSeek = findViewById( R.id.layoutDefi_2 );
        layoutOctaveSeek = findViewById(
                R.id.layoutOctave2 );
        octaveLabel = findViewById( R.id.texteOctaves );
        octaveSeek = findViewById( R.id.seekBarOctave );
        layoutAccordSeek = findViewById(
                R.id.layoutAccord2 );
        accordLabel = findViewById( R.id.texteAccords );
        accordSeek = findViewById( R.id.seekbarAccord );
    }

    /**
     * Writes a count and its unit into the given view: id 1 uses noteMin, id 2 uses defiCount, and
     * id 3 uses octaveValue or accordValue depending on gameType. Ids 1 and 2 use the singular
     * string for a value of 1 or less, and the plural otherwise.
     */
    public final void updateLabel(TextView currentView, int nId) {

        // SI note minimales

        switch (nId) {
            case 2: // Compteur défis
            {
                if (defiCount > 1) {
                    currentView
                            .setText(
                                    "" + defiCount
                                            + " "
                                            + getString(
                                            R.string.definotes_ligne_2 ) );
                } else {

                    currentView
                            .setText(
                                    "" + defiCount
                                            + " "
                                            + getString(
                                            R.string.definote_ligne_2 ) );
                }
            }
            break;
            case 1: // Note min
            {
                if (noteMin > 1) {
                    currentView
                            .setText(
                                    noteMin
                                            + " "
                                            + getString(
                                            R.string.notes_ligne_3 ) );
                } else {

                    currentView
                            .setText(
                                    noteMin
                                            + " "
                                            + getString(
                                            R.string.note_ligne_3 ) );
                }
            }
            break;
            case 3: // Nombre d'octaves
            {
                // Case 3 first raises the value to at least 5 and stores it back in the field. A
                // value of 1 becomes 5 and is shown with the plural string; after this floor, the
                // singular branch cannot run. For a gameType outside 1 to 4, nothing is written.
                switch (gameParams.gameType) {
                    case 1:
                    case 2:
                        if (octaveValue < 5) {
                            octaveValue = 5;
                        }
                        if (octaveValue > 1) {
                            currentView
                                    .setText(
                                            ""
                                                    + octaveValue
                                                    + " "
                                                    + getString(
                                                    R.string.octaves_ligne_3 ) );
                        } else {

                            currentView
                                    .setText(
                                            ""
                                                    + octaveValue

                                                    + " "
                                                    + getString(
                                                    R.string.octave_ligne_4 ) );
                        }
                        break;
                    case 3:
                    case 4:
                        if (accordValue < 5) {
                            accordValue = 5;
                        }
                        if (accordValue > 1) {
                            currentView
                                    .setText(
                                            ""
                                                    + accordValue
                                                    + " "
                                                    + getString(
                                                    R.string.accords_ligne_5 ) );
                        } else {

                            currentView
                                    .setText(
                                            ""
                                                    + accordValue
                                                    + " "
                                                    + getString(
                                                    R.string.accord_ligne_5 ) );
                        }
                }
            }
            break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is
        // present.
        getMenuInflater().inflate( R.menu.menu_option_activity, menu );

        // The up arrow and the mode title are set on the action bar each time the menu is created.
        ActionBar actionBar = getActionBar();

        actionBar.setDisplayHomeAsUpEnabled( true );
        actionBar.setTitle( title );

        // A layout looked up by numeric id is hidden whenever the menu is created.
        LinearLayout buttonBarLayout = findViewById( 2131230786 );
        buttonBarLayout.setVisibility( View.GONE );

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item != null) {
            // The settings item opens ParametresActivity, and the home arrow goes through
            // onBackPressed, which finishes this activity. Any other item is passed to the
            // superclass.
            switch (item.getItemId()) {
                case R.id.menuSettings: {
                    Intent i = new Intent( context, ParametresActivity.class );
                    startActivity( i );
                }
                return true;
                case android.R.id.home: {
                    onBackPressed();
                }
                return true;

                default:
                    return super.onOptionsItemSelected( item );
            }
        }

        // Only reached for a null item, which is reported as not handled.
        return false;

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu( menu );
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState( savedInstanceState );

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState( outState );
    }

    @Override
    public void onBackPressed() {

        // finish() is called directly instead of the superclass method, so both back and the home
        // arrow close the options screen the same way.
        finish();
    }

    /** Called when the activity becomes visible. */
    @Override
    public void onStart() {
        super.onStart();

    }

    /** Called when the activity will start interacting with the user. */
    @Override
    public void onResume() {
        super.onResume();
        // adView is null when ads were disabled at creation, so the banner is resumed only if it
        // exists.
        if (adView != null) {
            adView.resume();
        }

    }

    /**
     * Called when the system is about to start resuming another activity.
     */
    @Override
    public void onPause() {
        // The banner is paused before the superclass pause runs.
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    /** Called when the activity is no longer visible. */
    @Override
    public void onStop() {
        super.onStop();

    }

    /** Called just before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            // The banner is destroyed before the superclass call; when ads are disabled there is
            // nothing to destroy.
            adView.destroy();
        }
        super.onDestroy();
    }

}
