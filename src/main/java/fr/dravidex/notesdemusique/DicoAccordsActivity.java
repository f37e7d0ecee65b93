/*
 * Shows a chord dictionary screen. Two spinners pick a root note and a chord type, and updateStaff
 * draws that chord on a staff view and keeps its notes in staffNotes for the composition dialog. A
 * "Code" extra in the launching intent preselects a chord looked up in the local database; it is
 * applied once, and codeProvided then turns false. Spinner and button listeners are built with
 * this activity and call back into its methods. The lifecycle methods create and release the sound
 * player and the ad views. When the saved settings allow ads, a banner sized to the screen and an
 * interstitial are loaded, and the interstitial is gated by a persisted counter.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import fr.dravidex.notesdemusique.graphisme.PorteeView;

import java.util.ArrayList;

import unnamed.ChordDatabase;
import unnamed.SecondButtonClickListener;
import unnamed.ThirdButtonClickListener;
import unnamed.ChordManager;
import unnamed.ChordRecord;
import unnamed.AdListenerImpl;
import unnamed.StaffNote;
import unnamed.ChordModifier;
import unnamed.FirstImageButtonClickListener;
import unnamed.SecondImageButtonClickListener;
import unnamed.Clef;
import unnamed.DisplaySettings;
import unnamed.SoundPlayer;
import unnamed.AppSettings;
import unnamed.DialogPositiveListener;
import unnamed.DialogNegativeListener;
import unnamed.InstallPositiveListener;
import unnamed.FirstButtonClickListener;
import unnamed.DicoItemSelectedListener;
import unnamed.NoteNameFormatter;
import unnamed.ClefSpinnerAdapter;

public class DicoAccordsActivity extends Activity
{
    public Context context;
    public AppSettings appSettings;
    public String title;
    public String code; // Code de l'accord sélectionné
    /**
     * True only while a code from the intent is still to be applied; updateStaff sets it back to
     * false after the lookup, and updateChord skips redrawing while it is true.
     */
    public boolean codeProvided;
    public TextView titleView;
    public PorteeView staffView;
    public Spinner noteSpinner;
    public Spinner typeSpinner;
    public ImageButton compositionButton, playButton;
    public Button openButton;
    public Button menuButton;
    public Button codeButton;
    /**
     * Spinner position i in noteSpinner maps to notes.get(i), because the labels in onCreate are
     * built from this list in the same order.
     */
    public ArrayList<StaffNote> notes;
    /**
     * Chord type codes, indexed the same way as typeSpinner's labels.
     */
    public ArrayList<Integer> typeValues;
    /**
     * Notes drawn by the last updateStaff call, reused by showChordDialog to list the chord's
     * composition.
     */
    public ArrayList<StaffNote> staffNotes;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Count that the stored counter must exceed before the interstitial shows; set to 10 only when
     * ads are enabled, otherwise left at 0.
     */
    public int interstitialThreshold;    
    /**
     * Created in onResume and released and nulled in onPause, onStop and onDestroy, so it can be
     * null while the activity is not in the foreground.
     */
    public SoundPlayer soundPlayer;
    public int notationType;
    public NoteNameFormatter noteNameFormatter;
    public ChordManager chordManager;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.dicoaccords );

        context = getApplicationContext();

        appSettings = new AppSettings(context);

        FirebaseAnalytics.getInstance(this);

        title = getString(R.string.chorddico);

        // codeProvided follows whether the launching intent carries any extras; the chord code is
        // read from its "Code" entry.
        Bundle b = getIntent().getExtras();
        if (b == null) 

        {
            code = "";
            codeProvided = false;
        }
        else
        {
            code = b.getString("Code");
            codeProvided = true;
        }

        // The saved notation setting decides how NoteNameFormatter spells pitches, both in the
        // spinners and in the composition dialog.
        notationType = appSettings.load().notation;
        noteNameFormatter = new NoteNameFormatter( context, notationType );

        chordManager = new ChordManager(context);

        notes = StaffNote.staffNotes(true);
        typeValues = ChordManager.typeValues();
        // Must exist before updateStaff runs below, since updateStaff clears and refills it.
        staffNotes = new ArrayList<StaffNote>();

        titleView = (TextView) findViewById( R.id.titre );
        titleView.setText( title );
        appSettings = new AppSettings( context );
        staffView = (PorteeView) findViewById( R.id.imgtab );
        noteSpinner = (Spinner) findViewById( R.id.note );
        typeSpinner = (Spinner) findViewById( R.id.type );

        ArrayList<String> noteLabels = new ArrayList<String>();
        for ( int i = 0; i < notes.size(); i++ ){
            // %-20s left-justifies each label and pads it with spaces to at least 20 characters;
            // longer names are kept whole, not cut.
            noteLabels.add(String.format("%-20s", noteNameFormatter.format( notes.get(i).pitch )));

        }

        ArrayList<String> typeLabels = new ArrayList<String>();
        for ( int i = 0; i < typeValues.size(); i++ ) {
            // Same padding, with a width of 30, for the chord type labels.
            typeLabels.add(String.format("%-30s", chordManager.typeLabel(typeValues.get(i)) ) );
        }

        ClefSpinnerAdapter adapter = new ClefSpinnerAdapter(context, noteLabels);
        noteSpinner.setAdapter(adapter);
        noteSpinner.setOnItemSelectedListener(new DicoItemSelectedListener(this));

        adapter = new ClefSpinnerAdapter(context, typeLabels);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new DicoItemSelectedListener(this));

        // Runs after both adapters are set, because updateStaff reads the spinners' selected
        // positions; with a code from the intent, this is also where that code is applied.
        updateStaff();

        compositionButton = findViewById( R.id.accordimage );
        compositionButton.setOnClickListener(new FirstImageButtonClickListener(this));

        /**
         * Click sur le bouton de lecture
         */
        playButton = findViewById( R.id.joueraccord );
        playButton.setOnClickListener(new SecondImageButtonClickListener(this));

        openButton = findViewById(R.id.imagebouton);
        openButton.setOnClickListener(new FirstButtonClickListener(this));

        menuButton = findViewById( R.id.menuaccord );
        menuButton.setOnClickListener(new SecondButtonClickListener(this));

        codeButton = findViewById( R.id.montrechiges );
        codeButton.setOnClickListener(new ThirdButtonClickListener(this));

        // Pub si besoin
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if ( ! appSettings.load().adsDisabled )
        {
            adView = new AdView( this );
            adView.setAdUnitId( "ca-app-pub-0000000000000000/0000000000" );
            AdSize bannerSize = AdSize.BANNER;
            // LARGE screens get FULL_BANNER, XLARGE screens get LEADERBOARD, and every other size,
            // including small and normal, keeps the standard BANNER.
            switch ( screenSize )
            {
                case Configuration.SCREENLAYOUT_SIZE_LARGE: bannerSize = AdSize.FULL_BANNER; break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE: bannerSize = AdSize.LEADERBOARD; break;
                default : bannerSize = AdSize.BANNER; break;
            }
            adView.setAdSize( bannerSize );
            LinearLayout layout = (LinearLayout) findViewById( R.id.layoutform2 );
            // The banner is appended as the last child of the layoutform2 container.
            layout.addView( adView );
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd( adRequest );

            // Interstitiel
            interstitialAd = new InterstitialAd( this );
            interstitialAd.setAdUnitId( "ca-app-pub-0000000000000000/0000000001" );
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd( interstitialRequest );
            interstitialThreshold = 10;

            interstitialAd.setAdListener(new AdListenerImpl(this));
        }

    } // onCreate

    /**
     * Mise à jour de l'affichage de la portée
     */
    public final void updateStaff()
    {
        noteSpinner = (Spinner) findViewById( R.id.note );
        typeSpinner = (Spinner) findViewById( R.id.type );

        // Cleared first so each call rebuilds the staff from scratch instead of adding to the
        // previous chord's notes.
        staffNotes.clear();

        if ( codeProvided && ! code.isEmpty() ){

            // Charger l'accord correspondant au code
            chordManager.modifiers.clear();
            chordManager.chord = null;
            ArrayList<ChordRecord> chords = new ArrayList<ChordRecord>();
            ChordDatabase chordDatabase = new ChordDatabase( chordManager.context );
            chordDatabase.database = chordDatabase.helper.getWritableDatabase();
            // The query binds the code to the ? placeholder and reads six chord columns; only the
            // first matching row is used.
            chords.addAll( chordDatabase.cursorToChords( chordDatabase.database.query( "ndm_notesdemusique_accord",
                    new String[]{ "ID_ACCORD", "CODE_ACCORD", "FKIDMAITRE_ACCORD", "NOTE_ACCORD", "TYPE_ACCORD",
                    "RESSOURCE_ACCORD" }, "CODE_ACCORD = ?", new String[]{ code }, null, null, null ) ) );
            chordDatabase.database.close();
            // When no row matches, chord stays null and only a short toast is shown; the spinners
            // then keep their current positions.
            if ( ! chords.isEmpty() ){
                chordManager.chord = chords.get( 0 );
                chordManager.updateFromDB();
            } else {
                Toast.makeText( chordManager.context, chordManager.context.getString( 2131689584 ), Toast.LENGTH_SHORT ).show();
            }

            // Mettre à jour les spinner
            if ( chordManager.chord != null )
            {
                // indexOfNote and indexOfType fall back to 0, so an unknown note or type selects
                // the first spinner entry.
                int noteIndex = indexOfNote( chordManager.chord.note );
                int typeIndex = indexOfType( chordManager.chord.type );
                noteSpinner.setSelection( noteIndex );
                typeSpinner.setSelection( typeIndex );
            }

            codeProvided = false; // Le code n'est utilisé qu'une fois
        }

        // Whether the selection came from the code or from the user, the drawn chord follows the
        // spinners' current positions.
        int noteIndex = noteSpinner.getSelectedItemPosition();
        int typeIndex = typeSpinner.getSelectedItemPosition();

        // Passes the pitch and type code at those positions to chordManager; the modifiers read
        // below are whatever chordManager holds after this call.
        chordManager.updateSelection( notes.get( noteIndex ).pitch, typeValues.get( typeIndex ) );

        // Positions des 7 notes de base sur la portée
        ArrayList<StaffNote> naturalNotes = new ArrayList<StaffNote>();
        // The list ends up with 28 entries, seven per octave row, and modifier.position indexes
        // into it, so valid positions run from 0 to 27.
        naturalNotes.add(new StaffNote(1,28,3,0, "", true));naturalNotes.add(new StaffNote(3,27,3,0, "", true));naturalNotes.add(new StaffNote(5,26,3,0, "", true));naturalNotes.add(new StaffNote(6,25,3,0, "", true));naturalNotes.add(new StaffNote(8,24,3,0, "", true));naturalNotes.add(new StaffNote(10,23,3,0, "", true));naturalNotes.add(new StaffNote(12,22,3,0, "", true)); // Octave 3
        naturalNotes.add(new StaffNote(1,21,4,0, "", true));naturalNotes.add(new StaffNote(3,20,4,0, "", true));naturalNotes.add(new StaffNote(5,19,4,0, "", true));naturalNotes.add(new StaffNote(6,18,4,0, "", true));naturalNotes.add(new StaffNote(8,17,4,0, "", true));naturalNotes.add(new StaffNote(10,16,4,0, "", true));naturalNotes.add(new StaffNote(12,15,4,0, "", true)); // Octave 4
        naturalNotes.add(new StaffNote(1,14,5,0, "", true));naturalNotes.add(new StaffNote(3,13,5,0, "", true));naturalNotes.add(new StaffNote(5,12,5,0, "", true));naturalNotes.add(new StaffNote(6,11,5,0, "", true));naturalNotes.add(new StaffNote(8,10,5,0, "", true));naturalNotes.add(new StaffNote(10,9,5,0, "", true));naturalNotes.add(new StaffNote(12,8,5,0, "", true)); // Octave 5
        naturalNotes.add(new StaffNote(1,7,6,0, "", true));naturalNotes.add(new StaffNote(3,6,6,0, "", true));naturalNotes.add(new StaffNote(5,5,6,0, "", true));naturalNotes.add(new StaffNote(6,4,6,0, "", true));naturalNotes.add(new StaffNote(8,3,6,0, "", true));naturalNotes.add(new StaffNote(10,2,6,0, "", true));naturalNotes.add(new StaffNote(12,1,6,0, "", true)); // Octave 6

        // Incorporer les altérations
        ArrayList<ChordModifier> modifiers = new ArrayList<ChordModifier>();
        // The loop iterates over this copy rather than over chordManager's own list.
        modifiers.addAll( chordManager.modifiers );

        StaffNote staffNote;
        int pitch;
        for ( ChordModifier modifier: modifiers ){

            // Each modifier gets its own StaffNote constructed from the natural entry at its
            // position, and the fields below are then set on that new object.
            staffNote = new StaffNote( naturalNotes.get( modifier.position ) );
            pitch = staffNote.pitch;

            // Action 1 lowers the pitch by one and action 2 raises it by one. Any other value
            // keeps the natural pitch.
            switch ( modifier.action )
            {

                case 1:
                    pitch--;
                    break;

                case 2:
                    pitch++;
                    break;

            }

            // The shifted pitch replaces the natural one; for a natural pitch of 5, action 1 gives
            // 4 and action 2 gives 6.
            staffNote.pitch = pitch;

            // With no chord loaded, no note receives the marker.
            if ( chordManager.chord != null ){
                // The note is highlighted only when its shifted pitch equals the chord's note.
                if ( pitch == chordManager.chord.note ){
                    staffNote.marker = 5;
                }
            }

            // The raw action value is stored as the accidental, so 0 or any other value passes
            // through unchanged, alongside the unshifted pitch.
            staffNote.accidental = modifier.action;

            // An empty modifier label keeps the label of the natural entry.
            if (! modifier.label.isEmpty() ) staffNote.label = modifier.label;

            staffNotes.add( staffNote );

        }

        staffView = findViewById( R.id.imgtab );
        staffView.setClef( new Clef( 1, 2 ) );
        staffView.setTabNote( staffNotes );
        staffView.setParametrePortee( 1, 3, 4, false, true );
        // refresh comes last, once the clef, the notes and the staff parameters are all in place.
        staffView.refresh();
    } // updateStaff

    /**
     * Affiche la composition de l'accord
     */
    public final void showChordDialog( )
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder( this );

        dialog.setTitle( getString( R.string.compo ) );
        String message = "";
        // Without a loaded chord, the header is left out and the dialog lists only the notes.
        if ( chordManager.chord != null ){
            message = noteNameFormatter.format( chordManager.chord.note ) + " " + chordManager.typeLabel(chordManager.chord.type) + "\n" +
                    chordManager.typeDescription(chordManager.chord.type)+"\n";
        }
        message += "\n";
        // One line per drawn staff note, in the order updateStaff added them, so the dialog
        // reflects the last redraw rather than the spinners directly.
        for ( int i = 0; i < staffNotes.size(); ++i ){
            message += " - " + noteNameFormatter.format(staffNotes.get(i).pitch) + "\n";
        }
        dialog.setMessage( message );
        // Back presses and outside touches do not dismiss the dialog; the positive button is the
        // way to close it.
        dialog.setCancelable( false );
        dialog.setPositiveButton( getString( R.string.fermer ), new DialogPositiveListener(this));
        dialog.show();
    } // showChordDialog

    //Accès à la mise à jour de la portée depuis les écouteurs des spinners ; pendant que
    //updateStaff applique le code reçu, les sélections qu'il fait ne relancent pas le tracé
    public static void updateChord( DicoAccordsActivity activity )
    {
        if ( ! activity.codeProvided ) activity.updateStaff();
    }

    /**
     * Affiche l'interstitiel une fois le seuil de passages dépassé,
     * sinon incrémente le compteur
     */
    public void showInterstitialIfDue()
    {
        // The counter lives in the saved settings, so it keeps counting across launches of this
        // screen.
        DisplaySettings displaySettings = appSettings.load();
        int interstitialCount = displaySettings.adCounter;

        // Example with the threshold at 10: a stored count of 10 is raised to 11 and saved without
        // showing anything. From then on, every call finds 11 > 10 and shows the interstitial if
        // it has finished loading. The count is not reset here.
        if ( interstitialCount > interstitialThreshold ){
            if ( interstitialAd.isLoaded() ) interstitialAd.show();
        } else {
            interstitialCount += 1;
            displaySettings.adCounter = interstitialCount;
            appSettings.save( displaySettings );
        }
    } // showInterstitialIfDue

    /**
     * Menu: initialisation
     */
    @Override
    public boolean onCreateOptionsMenu( Menu menu ){

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate( R.menu.menu_dicoaccords, menu );

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled( true );
        actionBar.setTitle( title );

        // Masquer le tag
        LinearLayout tag = findViewById( R.id.tag );
        // The tag layout is hidden from here, so it stays visible until the options menu is first
        // created.
        tag.setVisibility(View.GONE);

        return true;

    } // onCreateOptionMenu

    /**
     * Menu: chargement préparé
     */
    @Override
    public boolean onPrepareOptionsMenu( Menu menu ){
        return super.onPrepareOptionsMenu( menu );
    }

    /**
     * Menu: élément sélectionné
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item ){

        boolean result = false;
        // A null item returns false without reaching the superclass.
        if ( item != null ){
            switch ( item.getItemId() ){

                case R.id.openmenureglages:
                    Intent intent = new Intent( context, ParametresActivity.class );
                    startActivity(intent);
                    result = true;
                    break;

                case android.R.id.home:
                    // The up arrow shares onBackPressed, so it also frees the sound resources
                    // before finishing.
                    onBackPressed();
                    result = true;
                    break;

                default:
                    result = super.onOptionsItemSelected( item );
                    break;

            } // switch id

        } //  if (item != null)

        return result;

    } // onOptionsItemSelected

    public boolean launchPackage( String packageName )
    {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage( packageName );

        // A null launch intent means the package has no launchable activity on the device, so the
        // user is offered a search instead of a launch.
        if ( intent == null ){
            try {

                AlertDialog.Builder builder = new AlertDialog.Builder( this );
                builder.setMessage(getString(R.string.recupapp) )
                        .setCancelable(false).

                        setPositiveButton(getString(R.string.rechercher),
                                new InstallPositiveListener(this, packageName));

                builder.setNegativeButton(getString(R.string.radical_cannonical_cancel),
                        new DialogNegativeListener(this));

                AlertDialog alert = builder.create();
                alert.show();

            } catch ( Exception e2 ){
                Toast.makeText(context, getString(R.string.inttapk), Toast.LENGTH_LONG).show();
            }

        } else {

            try {

                // The launch intent is replaced by an explicit ACTION_MAIN intent aimed at
                // packageName + ".DicoAccordsActivity", so the other app opens that activity
                // directly.
                intent = new Intent( Intent.ACTION_MAIN );
                // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the application
                // context rather than an activity; SINGLE_TOP avoids stacking a second copy if
                // that activity is already on top.
                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                intent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );

                Bundle bundle = new Bundle();
                // The current chord's code travels under the same "Code" key that onCreate reads,
                // so the target screen preselects the same chord.
                bundle.putString( "Code", chordManager.chord.code );
                intent.putExtras( bundle );
                intent.setComponent( new ComponentName( packageName, packageName
                                                        + ".DicoAccordsActivity" ) );
                context.startActivity( intent );

            } catch ( Exception e1 ){

                // Any exception while building or starting the intent ends in this toast.
                Toast.makeText(context, getString(R.string.errpk), Toast.LENGTH_LONG).show();
            }

        } // Intent launch

        // True is returned on every path, whatever the outcome.
        return true;

    } // launchPackage

    /**
     * Trouver l'index d'une note
     * @param note Le code de la note à trouver
     * @return L'index si trouvé, 0 sinon
     */
    public int indexOfNote( int note )
    {
        // Linear search that returns the first index whose pitch matches. Example: with pitches
        // [1, 3, 5], note 5 gives 2 and note 4 gives 0, which looks the same as a match on the
        // first entry.
        int index = 0;
        boolean found = false;
        int i = 0;
        while ( !found && i < notes.size() ){
            if ( notes.get(i).pitch == note ){
                found = true;
                index = i;
            }
            i++;
        }
        return index;

    } // indexOfNote

    /**
     * Trouver l'index d'un type d'accord
     * @param type Le code du type d'accord à trouver
     * @return L'index si trouvé, 0 sinon
     */
    public int indexOfType( int type )
    {
        // Same first-match search over typeValues; the Integer is unboxed for the == comparison
        // with the int argument.
        int index = 0;
        boolean found = false;
        int i = 0;
        while ( !found && i < typeValues.size() ){
            if ( typeValues.get(i) == type ){
                found = true;
                index = i;
            }
            i++;
        }
        return index;

    } // indexOfType

    @Override
    public void onBackPressed(){
        // Sound resources are freed before the activity finishes.
        if ( soundPlayer != null ) soundPlayer.clearResources();
        finish();
    }

    /**
     * Quand l'activité passe en arrière-plan
     */
    @Override
    public void onPause(){

        // The banner is paused before the superclass call, while onResume resumes it after.
        if ( adView != null ) adView.pause();
        super.onPause();
        if ( soundPlayer != null ){
            soundPlayer.clearResources();
            soundPlayer = null;
        }

    } // onPause

    /**
     * Quand l'activité revient au premier plan
     */
    @Override
    public void onResume(){

        super.onResume();

        // A player released in onPause or onStop is recreated here, and its sounds start loading
        // asynchronously.
        if ( soundPlayer == null ){

            soundPlayer = new SoundPlayer( context );
            soundPlayer.loadSoundsAsync( 1, true, 1 );

        }

        if ( adView != null ) adView.resume();

    } // onResume

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop(){

        super.onStop();
        if (  soundPlayer != null ){
            soundPlayer.clearResources();
            soundPlayer = null;
        }

    } // onStop

    /**
     * Au départ définitif de l'activité
     */

    @Override
    public void onDestroy(){
        // The banner is destroyed before super.onDestroy, matching onPause, where it is paused
        // first.
        if (  adView  != null ) adView.destroy();

        if (  soundPlayer != null ){
            soundPlayer.clearResources();
            soundPlayer = null;
        }

        super.onDestroy();
    } // onDestroy

}
