/*
 * Runs one quiz session in which the player names notes or chords shown on a staff or played as
 * sound. onCreate reads the serialized GameParams from the launching intent, builds the title and
 * an analytics screen name from mode, exercise and clef, loads sounds and an optional banner ad,
 * builds the answer buttons, and finally calls setupTimers. Note exercises (types 1 and 2) pair
 * seven fixed note indices with slot numbers in positions. Chord exercises (types 3 and 4) draw
 * four distinct questions, and the current one sits in slot 0. refreshScreen redraws the staff,
 * score and buttons from gameState and stored preferences, and openResults passes the final counts
 * to FinDeJeuActivity. The sound player is released on pause, stop and destroy and is rebuilt in
 * onResume.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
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

import fr.dravidex.notesdemusique.graphisme.PorteeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import unnamed.BackQuitListener;
import unnamed.MenuStayListener;
import unnamed.MenuQuitListener;
import unnamed.GameChoiceClickListener;
import unnamed.ListenerForPosition;
import unnamed.ChronometerModeTimer;
import unnamed.SurvivalModeTimer;
import unnamed.ChallengeModeTimer;
import unnamed.ChronometerLimitTimer;
import unnamed.FeedbackTimer;
import unnamed.ContentValuesHelper;
import unnamed.SurvivalTimer;
import unnamed.GameState;
import unnamed.BackStayListener;
import unnamed.NoteNameFormatter;
import unnamed.Question;
import unnamed.AppSettings;
import unnamed.ColorResolver;
import unnamed.Clef;
import unnamed.DisplaySettings;
import unnamed.SoundPlayer;
import unnamed.StaffNote;
import unnamed.GameParams;
import unnamed.ResourceHelper;

/**
 * Every field is public, and the static helpers startGame, enableButtons and showStaff receive the
 * activity as an argument and work on these fields directly.
 */
public class JeuActivity extends Activity {

    public Context context;
    public AppSettings settings;
    public FirebaseAnalytics analytics;
    public GameParams parameters;
    public String title;
    public SoundPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Stays 0 except in survival mode, where startGame stores the wall-clock start; openResults
     * forwards it under "timestampDebModeSurvie".
     */
    public long startTimeMillis;
    public GameState gameState;
    public PorteeView staffView;
    public AdView adView;

    public TextView titleView;
    public TextView questionView;
    public TextView placeholderView;
    public TextView scoreView;
    public TextView bestView;
    public TextView hintView;
    public TextView resultView;
    public TextView messageView;
    public TextView timeLabelView;

    public boolean tabNoteEnabled;
    public boolean soundEnabled;
    /**
     * Cached by refreshScreen from the display settings and handed to NoteNameFormatter when
     * button labels are written.
     */
    public int notationMode;
    public boolean hintEnabled;
    public boolean vibrationEnabled;
    public boolean largeScreen;

    /**
     * Used only by note exercises: the seven note indices, where entry k is the note that button k
     * shows.
     */
    public ArrayList<Integer> noteIndices;
    /**
     * Slot numbers that decide display order. Chord exercises shuffle them once in initQuestions.
     * Note exercises shuffle or sort them on every refreshScreen, so button placement and label
     * lookup must both read this list.
     */
    public ArrayList<Integer> positions;
    /**
     * Built once by createButtons, one button per slot. A button's index in this list is the slot
     * whose note or question it labels.
     */
    public ArrayList<Button> buttons;
    /**
     * Chord choices. Index 0 always holds gameState.currentQuestion, and the other three are
     * distinct questions drawn from gameState.
     */
    public ArrayList<Question> questions;

    /**
     * refreshScreen writes this text into resultView and picks its colour from resultCorrect.
     */
    public String resultText;
    public boolean resultCorrect;

    /**
     * Each timer is cancelled before it is replaced or before a timer that conflicts with it
     * starts, so two countdowns never drive the screen at once.
     */
    public CountDownTimer mainTimer;
    public CountDownTimer feedbackTimer;
    public CountDownTimer chronometerTimer;
    public CountDownTimer survivalTimer;

    // Modes de jeu : 1 = entraînement, 2 = chronomètre, 3 = survie, 4 = défi
    // Exercices : 1 = lecture notes, 2 = dictée notes, 3 = lecture accords, 4 = dictée accords

    @Override
    public void onCreate(Bundle instanceData) {

        super.onCreate(instanceData);

        setContentView(2131427367);

        context = this.getApplicationContext();
        settings = new AppSettings(context);
        analytics = FirebaseAnalytics.getInstance(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The intent must carry a serializable GameParams under "ParametreJeu". Without extras,
        // getExtras returns null and the call fails before anything is shown.
        parameters = (GameParams) getIntent().getExtras().getSerializable("ParametreJeu");

        titleView = findViewById(2131231034);

        // The mode picks the title suffix. In challenge mode the count appended depends on the
        // exercise, so type 3 with challengeChordCount 10 ends the title with " 10". A mode
        // outside 1 to 4 leaves title null.
        if (parameters.gameMode == 1) {
            title = getString(2131689526) + " : " + getString(2131689670);
        } else if (parameters.gameMode == 2) {
            title = getString(2131689526) + " : " + getString(2131689671);
        } else if (parameters.gameMode == 3) {
            title = getString(2131689526) + " : " + getString(2131689673);
        } else if (parameters.gameMode == 4) {
            if ((parameters.gameType == 1) || (parameters.gameType == 2)) {
                title = getString(2131689526) + " : " + getString(2131689672) + " " + parameters.challengeNoteCount;
            } else if ((parameters.gameType == 3) || (parameters.gameType == 4)) {
                title = getString(2131689526) + " : " + getString(2131689672) + " " + parameters.challengeChordCount;
            }
        }
        titleView.setText(title);

        // The stored display settings are read and written back without change before anything
        // else reads them.
        DisplaySettings display = settings.load();
        settings.save(display);

        // Screen size constants rise with size, so the test is true for both LARGE and XLARGE.
        // setStaffVisible uses this flag to keep the ad row in training mode.
        largeScreen = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        startTimeMillis = 0;

        gameState = new GameState(context, parameters);
        // This must come after GameState is built, because chord exercises read
        // gameState.currentQuestion and gameState.nextQuestion while filling the choices.
        initQuestions(false);

        // The session opens with the waiting text in place of the staff and every button disabled.
        // setupTimers reveals the staff at once in training mode; in the other modes it starts a
        // countdown.
        setStaffVisible(false);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The second loadSoundSet argument is true only for chord exercises, matching the call in
        // onResume.
        if (soundPlayer == null) {
            soundPlayer = new SoundPlayer(context);
            if ((parameters.gameType == 1) || (parameters.gameType == 2)) {
                soundPlayer.loadSoundSet(1, false, 0);
            } else if ((parameters.gameType == 3) || (parameters.gameType == 4)) {
                soundPlayer.loadSoundSet(1, true, 0);
            }
        }

        // refreshScreen needs the buttons that initQuestions just created.
        refreshScreen();

        // Each part starts with an underscore after a prefix that already ends in one. Type 3,
        // mode 2 with minuteCount 2 and clef type 1 give
        // "JeuActivity__LECTUREACCORDS_CHRONOMETRE2_SOL". Values outside the cases add nothing.
        String screenName = "JeuActivity_";
        switch (parameters.gameType) {
            case 1:
                screenName += "_LECTURENOTES";
                break;

            case 2:
                screenName += "_DICTEENOTES";
                break;

            case 3:
                screenName += "_LECTUREACCORDS";
                break;

            case 4:
                screenName += "_DICTEEACCORDS";
                break;
            default:
                break;
        }

        switch (parameters.gameMode) {
            case 1:
                screenName += "_ENTRAINEMENT";
                break;

            case 2:
                screenName += "_CHRONOMETRE" + parameters.minuteCount;
                break;

            case 3:
                screenName += "_SURVIE";
                break;

            case 4:
                if ((parameters.gameType == 1) || (parameters.gameType == 2)) {
                    screenName += "_DEFI" + parameters.challengeNoteCount;
                } else if ((parameters.gameType == 3) || (parameters.gameType == 4)) {
                    screenName += "_DEFI" + parameters.challengeChordCount;
                }
                break;
        }

        // The clef part comes from gameState.clefType, not from the intent parameters.
        switch (gameState.clefType) {
            case 1:
                screenName += "_SOL";
                break;

            case 2:
                screenName += "_FA";
                break;

            case 3:
                screenName += "_SOLFA";
                break;

            case 4:
                screenName += "_UT3";
                break;

            case 5:
                screenName += "_UT4";
                break;
            default:
                break;
        }

        analytics.setCurrentScreen(this, screenName, null);

        // SMALL and NORMAL screens keep the default BANNER size. LARGE gets FULL_BANNER and XLARGE
        // gets LEADERBOARD.
        int screenSize = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        // The settings are read again here, so the ad flag reflects what was saved above.
        boolean adsRemoved = settings.load().adsDisabled;

        if (!adsRemoved) {
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdSize size = AdSize.BANNER;
            switch (screenSize) {
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    size = AdSize.FULL_BANNER;
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    size = AdSize.LEADERBOARD;
                    break;
            }
            adView.setAdSize(size);
            // The ad is added into the same container whose visibility setStaffVisible switches,
            // so hiding the container hides the ad.
            LinearLayout layout = findViewById(2131230883);
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }

        // This runs last because the timer setup touches views and buttons created above.
        setupTimers();
    }

    // ========= Chronomètres =========

    // Démarrage effectif de la partie : chronomètre en mode chronomètre, heure de départ en mode survie
    public static void startGame(JeuActivity activity) {
        // scoreView is bound again so the activity passed in has it set even if setupTimers never
        // ran for it.
        activity.scoreView = activity.findViewById(2131230990);
        // All four timers stop before play begins, so no countdown from setup keeps ticking into
        // the game.
        if (activity.mainTimer != null) activity.mainTimer.cancel();
        if (activity.chronometerTimer != null) activity.chronometerTimer.cancel();
        if (activity.feedbackTimer != null) activity.feedbackTimer.cancel();
        if (activity.survivalTimer != null) activity.survivalTimer.cancel();

        GameParams params = activity.parameters;
        if (params.gameMode == 2) {
            // The limit is in milliseconds with one tick per second: minuteCount 3 gives 180000 ms
            // and 180 ticks.
            activity.chronometerTimer = new ChronometerLimitTimer(activity, params.minuteCount * 60000, 1000L);
            activity.chronometerTimer.start();
        } else if (params.gameMode == 3) {
            // Survival mode has no running timer here. Elapsed time can only come from this start
            // stamp, which openResults sends on. Training and challenge modes start nothing in
            // this method.
            activity.startTimeMillis = Calendar.getInstance().getTimeInMillis();
        }
    }

    /**
     * Runs a pause after each answer. It cancels the main timer and any feedback timer still
     * running, then starts a FeedbackTimer that is told whether the answer was right.
     */
    public final void startFeedbackTimer(boolean correct) {
        if (mainTimer != null) mainTimer.cancel();
        if (feedbackTimer != null) feedbackTimer.cancel();

        // A wrong answer gets 0 ms and a right one 100 ms, except right answers in dictation,
        // which get 1000 ms. Type 4 correct gives 1000, type 1 correct gives 100, type 2 wrong
        // gives 0. Ticks arrive every 50 ms.
        int durationMs = correct ? 100 : 0;
        if (((parameters.gameType == 2)
                || (parameters.gameType == 4)) && correct) {
            durationMs = 1000;
        }
        long tickInterval = 50;

        feedbackTimer = new FeedbackTimer(this, durationMs, tickInterval, correct);
        feedbackTimer.start();
    }

    /**
     * Starts a one-second SurvivalTimer that ticks every 100 ms, after stopping the main timer and
     * any earlier survival timer. setupTimers calls it for dictation in training mode.
     */
    public final void startSurvivalTimer() {
        if (mainTimer != null) mainTimer.cancel();
        if (survivalTimer != null) survivalTimer.cancel();

        survivalTimer = new SurvivalTimer(this, 1000L, 100L);
        survivalTimer.start();
    }

    // ========= Timer principal : décompte avant le début de la partie =========

    public final void setupTimers() {
        // Views are looked up again on every call instead of trusting fields set elsewhere.
        placeholderView = findViewById(2131230991);
        timeLabelView = findViewById(2131231033);
        scoreView = findViewById(2131230990);
        bestView = findViewById(2131231031);

        // Stopper les chronomètres s'ils existent déjà
        if (mainTimer != null) mainTimer.cancel();
        if (chronometerTimer != null) chronometerTimer.cancel();
        if (feedbackTimer != null) feedbackTimer.cancel();
        if (survivalTimer != null) survivalTimer.cancel();

        // Training shows the staff at once with no countdown. The other three modes run a
        // six-second countdown with one-second ticks in a mode-specific timer. Only chronometer
        // mode shows the time and score views.
        switch (parameters.gameMode) {
            case 1:
                // Cacher les TextView servant de scores et de chronomètre
                timeLabelView.setVisibility(View.GONE);
                scoreView.setVisibility(View.GONE);
                bestView.setVisibility(View.GONE);

                // Afficher la portée
                setStaffVisible(true);

                if ((parameters.gameType == 2)
                        || (parameters.gameType == 4)) {
                    // Dictation in training starts play through the survival timer, while reading
                    // exercises simply wait for a button press.
                    startSurvivalTimer();
                }
                break;

            case 2:
                // Montrer les TextView servant de scores et de chronomètre
                timeLabelView.setVisibility(View.VISIBLE);
                scoreView.setVisibility(View.VISIBLE);
                bestView.setVisibility(View.VISIBLE);

                // The countdown lasts 6000 ms with a tick every 1000 ms.
                mainTimer = new ChronometerModeTimer(this, 6000L, 1000L);
                mainTimer.start();
                break;

            case 3:
                timeLabelView.setVisibility(View.GONE);
                scoreView.setVisibility(View.GONE);
                bestView.setVisibility(View.GONE);

                mainTimer = new SurvivalModeTimer(this, 6000L, 1000L);
                mainTimer.start();
                break;

            case 4:
                timeLabelView.setVisibility(View.GONE);
                scoreView.setVisibility(View.GONE);
                bestView.setVisibility(View.GONE);

                mainTimer = new ChallengeModeTimer(this, 6000L, 1000L);
                mainTimer.start();
                break;
            default:
                break;
        }
    }

    // Joue toutes les notes de la portée (accords)
    public void playQuestionSounds() {
        // Plays every note on the staff one after another, clamping each pitch through
        // clampStreamIndex. It does nothing when there are no notes or when the player was
        // released, for example after onPause.
        ArrayList<StaffNote> notes = gameState.notes;
        if ((notes != null) && (soundPlayer != null)) {
            for (int i = 0; i < notes.size(); i++) {
                StaffNote note = notes.get(i);
                soundPlayer.playNote(soundPlayer.clampStreamIndex(note.pitch), note.octave);
            }
        }
    }

    // ========= Écran entier =========

    public final void refreshScreen() {
        // Redraws the whole game screen. It must run after initQuestions, because the button pad
        // is rebuilt from buttons and positions.
        staffView = findViewById(2131230916);
        questionView = findViewById(2131231030);
        placeholderView = findViewById(2131230991);
        hintView = findViewById(2131230994);
        resultView = findViewById(2131230993);
        messageView = findViewById(2131231012);

        // Portée double uniquement pour les accords
        boolean hasDualStaff = false;

        // Le texte d'attente occupe la place de la portée
        placeholderView.setHeight(staffView.getStaffHeight());
        // The placeholder takes the staff's exact size, so swapping the two in setStaffVisible
        // does not move the buttons.
        placeholderView.setWidth(staffView.getStaffWidth());

        // Note exercises use the clef line and octave count from gameState. Chord exercises
        // replace this with Clef(1, 2) and turn on the dual staff.
        Clef clef = new Clef(gameState.clefLine, gameState.octaveCount);

        if (parameters.gameType == 1 || parameters.gameType == 2) {
            hintView.setText(getString(2131689618));
        } else if (parameters.gameType == 3 || parameters.gameType == 4) {
            hintView.setText(getString(2131689617));
            clef = new Clef(1, 2);
            hasDualStaff = true;
        }
        staffView.setClef(clef);

        // The staff draws whatever gameState.notes holds. For dictation, that list is refreshed
        // through prepareNextQuestion when the staff is revealed.
        staffView.setTabNote(gameState.notes);

        // NOTES_PER_ROUND and the ledger-line hint from gameState, together with the dual-staff
        // flag chosen above, set how the staff lays itself out.
        staffView.setParametrePortee(1.0F, 2.0F, GameState.NOTES_PER_ROUND, gameState.ledgerLineHint, hasDualStaff);

        // Refresh de la vue
        staffView.refresh();

        // Afficher le score (les bonnes réponses, les mauvaises, et le pourcentage de réussite)
        questionView.setText(ResourceHelper.formatResult(parameters.gameMode, gameState.correctCount, gameState.answerCount, gameState.getPercentage(), 0.00, false));

        // Rétablir l'état des préférences
        DisplaySettings display = settings.load();
        // Preferences are copied into fields: updateButtonLabels reads notationMode, and the sound
        // menu item checks soundEnabled.
        tabNoteEnabled = display.tabNoteEnabled;
        soundEnabled = display.soundEnabled;
        notationMode = display.notation;
        hintEnabled = display.hintEnabled;
        vibrationEnabled = display.vibrationEnabled;
        // layoutMode picks order and style: 2 shuffles the note buttons, 3 and 4 draw them as a
        // joined row, and 4 also hides their text.
        int layoutMode = display.layoutMode;

        if ((parameters.gameType == 1) || (parameters.gameType == 2)) {
            if ((noteIndices != null) && (positions != null) && (buttons != null)) {
                // The pad is emptied and refilled each time, so a button is never added twice
                // across refreshes.
                LinearLayout padLayout = findViewById(2131230886);
                padLayout.removeAllViewsInLayout();
                final LinearLayout.LayoutParams buttonLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                // Shuffling or sorting here reorders positions itself, not a copy, so
                // updateButtonLabels and setButtonsEnabled then read
                // that new order. Any layout mode other than 2 sorts it back to ascending, so [3,
                // 0, 6, 1, 2, 5, 4] becomes [0, 1, 2, 3, 4, 5, 6].
                if (layoutMode == 2) {
                    Collections.shuffle(positions);
                } else {
                    Collections.sort(positions);
                }
                // Margin, padding and text size come from dimension resources, so they scale with
                // screen density.
                int margin = (int) getResources().getDimension(2131099762);
                int padding = (int) getResources().getDimension(2131099765);
                // Slot i shows buttons[positions[i]]. An index outside buttons is not added to the
                // pad, and styling then falls back to the last button.
                for (int i = 0; i < noteIndices.size(); i++) {
                    int index = positions.get(i);
                    if ((index >= 0) && (index < buttons.size())) {
                        padLayout.addView(buttons.get(index), buttonLayout);
                    }
                    if ((index < 0) || (index >= buttons.size())) {
                        index = (buttons.size() - 1);
                    }
                    // The standard style gives every button the same margins and background. The
                    // joined row uses zero margins, double vertical padding and a background
                    // chosen by slot.
                    if (layoutMode != 3 && layoutMode != 4) {
                        buttonLayout.setMargins(margin, margin, margin, margin);
                        buttons.get(index).setLayoutParams(buttonLayout);
                        buttons.get(index).setPadding(padding, padding, padding, padding);
                        buttons.get(index).setGravity(Gravity.CENTER);
                        buttons.get(index).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131099777));
                        buttons.get(index).setTextColor(ColorResolver.resolve(context, 2131034159));
                        buttons.get(index).setBackground(ResourceHelper.getDrawable(getResources(), 2131165365, null));
                    } else {
                        // Boutons accolés en une rangée (texte masqué pour le mode 4)
                        buttonLayout.setMargins(0, 0, 0, 0);
                        buttons.get(index).setLayoutParams(buttonLayout);
                        buttons.get(index).setPadding(padding, padding * 2, padding, padding * 2);
                        buttons.get(index).setGravity(Gravity.CENTER);
                        buttons.get(index).setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutMode == 4 ? 0.0F : getResources().getDimension(2131099777));
                        buttons.get(index).setTextColor(ColorResolver.resolve(context, 2131034159));
                        int drawableId;
                        // The background depends on slot i, not on which note: slots 0 and 3 get
                        // 2131165368, slots 1, 4 and 5 get 2131165369, slots 2 and 6 get
                        // 2131165370. A slot past 6 skips the background through continue.
                        switch (i) {
                            case 0:
                            case 3:
                                drawableId = 2131165368;
                                break;

                            case 1:
                            case 4:
                            case 5:
                                drawableId = 2131165369;
                                break;

                            case 2:
                            case 6:
                                drawableId = 2131165370;
                                break;

                            default:
                                continue;
                        }
                        buttons.get(index).setBackground(ResourceHelper.getDrawable(getResources(), drawableId, null));
                    }
                }
            }
        } else if ((parameters.gameType == 3) || (parameters.gameType == 4)) {
            // Chord buttons always use the standard style, and their order is not changed here; it
            // stays as initQuestions shuffled it.
            if ((questions != null) && (positions != null) && (buttons != null)) {
                LinearLayout padLayout = findViewById(2131230886);
                padLayout.removeAllViewsInLayout();
                LinearLayout.LayoutParams buttonLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                int margin = (int) getResources().getDimension(2131099762);
                int padding = (int) getResources().getDimension(2131099765);
                for (int i = 0; i < questions.size(); i++) {
                    int index = positions.get(i);
                    if ((index >= 0) && (index < buttons.size())) {
                        padLayout.addView(buttons.get(index), buttonLayout);
                    }
                    if ((index < 0) || (index >= buttons.size())) {
                        index = buttons.size() - 1;
                    }
                    buttonLayout.setMargins(margin, margin, margin, margin);
                    buttons.get(index).setLayoutParams(buttonLayout);
                    buttons.get(index).setPadding(padding, padding, padding, padding);
                    buttons.get(index).setGravity(Gravity.CENTER);
                    buttons.get(index).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131099777));
                    buttons.get(index).setTextColor(ColorResolver.resolve(context, 2131034159));
                    buttons.get(index).setBackground(ResourceHelper.getDrawable(getResources(), 2131165365, null));
                }
            }
        }
        // Labels are written after placement, so they read the order of positions as it stands
        // after any shuffle or sort above.
        updateButtonLabels();

        resultView.setText(resultText);
        // The colour follows the last result: one resource for a right answer, another for a wrong
        // one.
        if (resultCorrect) {
            resultView.setTextColor(ColorResolver.resolve(context, 2131034202));
        } else {
            resultView.setTextColor(ColorResolver.resolve(context, 2131034200));
        }
        // Only note dictation (type 2) checks the sound setting here. Chord dictation keeps its
        // hint and result visible.
        if ((parameters.gameType == 2) && !display.soundEnabled) {
            messageView.setTextColor(ColorResolver.resolve(context, 2131034200));
            messageView.setText(getString(2131689619));

            // Masquer l'indice et le résultat si les sons sont désactivés dans les préférences
            hintView.setVisibility(View.GONE);
            resultView.setVisibility(View.GONE);
        }
    }

    /**
     * Note exercises: button k always gets the name of noteIndices[k], whatever its place on
     * screen, so with the indices set by initQuestions button 3 shows note index 6. The loop reads
     * positions for each button, so positions must be at least as long as buttons.
     */
    public final void updateButtonLabels() {
        if ((parameters.gameType == 1) || (parameters.gameType == 2)) {
            if ((noteIndices != null) && (positions != null) && (buttons != null)) {
                // The formatter is built with the current notationMode, so calling this again
                // after a preference change updates every label.
                NoteNameFormatter formatter = new NoteNameFormatter(context, notationMode);
                for (int i = 0; i < buttons.size(); i++) {
                    int index = positions.get(i);
                    if ((index >= 0) && (index < buttons.size())) {
                        buttons.get(index).setText(formatter.format(noteIndices.get(index)));
                    }
                }
            }
        } else if ((parameters.gameType == 3) || (parameters.gameType == 4)) {
            if ((questions != null) && (positions != null) && (buttons != null)) {
                NoteNameFormatter formatter = new NoteNameFormatter(context, notationMode);
                ArrayList<String> nameBuffer = new ArrayList<>();
                HashMap domoniqueNameBuffer = new HashMap<>();

                // Accords majeurs
                ContentValuesHelper.putEntries(2131624038, domoniqueNameBuffer, "C_Maj_1", 2131624039, "C_d_Maj_1", 2131624040, "D_Maj_1", 2131624041,
                        "D_d_Maj_1");
                ContentValuesHelper.putEntries(2131624042, domoniqueNameBuffer, "E_Maj_1", 2131624043, "F_Maj_1", 2131624044, "F_d_Maj_1", 2131624045, "G_Maj_1");
                ContentValuesHelper.putEntries(2131624046, domoniqueNameBuffer, "G_d_Maj_1", 2131624035, "A_Maj_1", 2131624036, "A_d_Maj_1", 2131624037,
                        "B_Maj_1");

                // Accords mineurs
                ContentValuesHelper.putEntries(2131624062, domoniqueNameBuffer, "C_Min_1", 2131624063, "C_d_Min_1", 2131624064, "D_Min_1", 2131624065,
                        "D_d_Min_1");
                ContentValuesHelper.putEntries(2131624066, domoniqueNameBuffer, "E_Min_1", 2131624067, "F_Min_1", 2131624068, "F_d_Min_1", 2131624069, "G_Min_1");
                ContentValuesHelper.putEntries(2131624070, domoniqueNameBuffer, "G_d_Min_1", 2131624059, "A_Min_1", 2131624060, "A_d_Min_1", 2131624061,
                        "B_Min_1");

                // Accords de septième
                ContentValuesHelper.putEntries(2131624086, domoniqueNameBuffer, "C_7_1", 2131624087, "C_d_7_1", 2131624088, "D_7_1", 2131624089, "D_d_7_1");
                ContentValuesHelper.putEntries(2131624090, domoniqueNameBuffer, "E_7_1", 2131624091, "F_7_1", 2131624092, "F_d_7_1", 2131624093, "G_7_1");
                ContentValuesHelper.putEntries(2131624094, domoniqueNameBuffer, "G_d_7_1", 2131624083, "A_7_1", 2131624084, "A_d_7_1", 2131624085, "B_7_1");

                // Accords majeurs de septième
                ContentValuesHelper.putEntries(2131624050, domoniqueNameBuffer, "C_Maj_7_1", 2131624051, "C_d_Maj_7_1", 2131624052, "D_Maj_7_1", 2131624053,
                        "D_d_Maj_7_1");
                ContentValuesHelper.putEntries(2131624054, domoniqueNameBuffer, "E_Maj_7_1", 2131624055, "F_Maj_7_1", 2131624056, "F_d_Maj_7_1", 2131624057,
                        "G_Maj_7_1");
                ContentValuesHelper.putEntries(2131624058, domoniqueNameBuffer, "G_d_Maj_7_1", 2131624047, "A_Maj_7_1", 2131624048, "A_d_Maj_7_1", 2131624049,
                        "B_Maj_7_1");

                // Accords mineurs de septième
                ContentValuesHelper.putEntries(2131624074, domoniqueNameBuffer, "C_Min_7_1", 2131624075, "C_d_Min_7_1", 2131624076, "D_Min_7_1", 2131624077,
                        "D_d_Min_7_1");
                ContentValuesHelper.putEntries(2131624078, domoniqueNameBuffer, "E_Min_7_1", 2131624079, "F_Min_7_1", 2131624080, "F_d_Min_7_1", 2131624081,
                        "G_Min_7_1");
                ContentValuesHelper.putEntries(2131624082, domoniqueNameBuffer, "G_d_Min_7_1", 2131624071, "A_Min_7_1", 2131624072, "A_d_Min_7_1", 2131624073,
                        "B_Min_7_1");

                // Accords augmentés
                ContentValuesHelper.putEntries(2131624014, domoniqueNameBuffer, "C_Aug_1", 2131624015, "C_d_Aug_1", 2131624016, "D_Aug_1", 2131624017,
                        "D_d_Aug_1");
                ContentValuesHelper.putEntries(2131624018, domoniqueNameBuffer, "E_Aug_1", 2131624019, "F_Aug_1", 2131624020, "F_d_Aug_1", 2131624021, "G_Aug_1");
                ContentValuesHelper.putEntries(2131624022, domoniqueNameBuffer, "G_d_Aug_1", 2131624011, "A_Aug_1", 2131624012, "A_d_Aug_1", 2131624013,
                        "B_Aug_1");

                // Accords diminués
                ContentValuesHelper.putEntries(2131624026, domoniqueNameBuffer, "C_Dim_1", 2131624027, "C_d_Dim_1", 2131624028, "D_Dim_1", 2131624029,
                        "D_d_Dim_1");
                ContentValuesHelper.putEntries(2131624030, domoniqueNameBuffer, "E_Dim_1", 2131624031, "F_Dim_1", 2131624032, "F_d_Dim_1", 2131624033, "G_Dim_1");
                ContentValuesHelper.putEntries(2131624034, domoniqueNameBuffer, "G_d_Dim_1", 2131624023, "A_Dim_1", 2131624024, "A_d_Dim_1", 2131624025,
                        "B_Dim_1");

                // Chord exercises: chordType 1 to 7 each pick a name string and any other value
                // gives an empty suffix. The label is the formatted root note, a space, then that
                // name. The question comes from positions[i], but the text goes on buttons[i].
                for (int i = 0; i < buttons.size(); i++) {
                    int index = positions.get(i);
                    if ((index >= 0) && (index < buttons.size())) {
                        String chordName;
                        switch (questions.get(index).chordType) {
                            case 1:
                                chordName = context.getString(2131689505);
                                break;
                            case 2:
                                chordName = context.getString(2131689509);
                                break;
                            case 3:
                                chordName = context.getString(2131689499);
                                break;
                            case 4:
                                chordName = context.getString(2131689506);
                                break;
                            case 5:
                                chordName = context.getString(2131689510);
                                break;
                            case 6:
                                chordName = context.getString(2131689501);
                                break;
                            case 7:
                                chordName = context.getString(2131689503);
                                break;
                            default:
                                chordName = "";
                                break;
                        }
                        buttons.get(i).setText(formatter.format(questions.get(index).note) + " " + chordName);
                    }
                }
            }
        }
    }

    /**
     * The FinDeJeuActivity receives the parameters, the survival start stamp and the correct,
     * wrong and percentage counts under fixed extra keys. finish() removes the game from the back
     * stack, so Back does not return to the finished game.
     */
    public final void openResults() {
        Intent resultIntent = new Intent(context, FinDeJeuActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        resultIntent.putExtra("ParametreJeu", parameters);
        resultIntent.putExtra("timestampDebModeSurvie", startTimeMillis);
        resultIntent.putExtra("score_nbOK", gameState.correctCount);
        resultIntent.putExtra("score_nbNOK", gameState.wrongCount);
        resultIntent.putExtra("score_pourcentage", gameState.getPercentage());
        startActivity(resultIntent);
        finish();
    }

    /**
     * When visible, the staff replaces the waiting text, dictation draws a new question, and ads
     * are hidden in timed and challenge modes. In training they stay only on large screens. When
     * hidden, the waiting text and ads return. In both cases buttons follow the visible flag and
     * the score text resets to "0".
     */
    public final void setStaffVisible(boolean visible) {
        // La portée remplace le texte d'attente
        staffView = findViewById(2131230916);
        placeholderView = findViewById(2131230991);
        scoreView = findViewById(2131230990);
        LinearLayout adLayout = findViewById(2131230883);
        if (visible) {
            staffView.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);

            // Créer une nouvelle question en dictée de notes et d'accords
            if (parameters.gameType == 2 || parameters.gameType == 4) {
                // Each reveal in dictation moves gameState to a fresh question before the player
                // can answer.
                gameState.prepareNextQuestion();
            }

            if (parameters.gameMode != 1) {
                if ((parameters.gameMode == 2) || (parameters.gameMode == 3) || (parameters.gameMode == 4)) {
                    adLayout.setVisibility(View.GONE);
                }
            } else {
                if (largeScreen) {
                    adLayout.setVisibility(View.VISIBLE);
                } else {
                    adLayout.setVisibility(View.GONE);
                }
            }
        } else {
            staffView.setVisibility(View.GONE);
            placeholderView.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);
        }
        setButtonsEnabled(visible);
        scoreView.setText("0");
    }

    /**
     * Builds the answer data once and then creates the buttons. For note exercises, existing lists
     * are always kept and forceRebuild has no effect; chord exercises rebuild only when it is
     * true.
     */
    public final void initQuestions(boolean forceRebuild) {
        // Lecture et dictée des notes
        if ((parameters.gameType == 1) || (parameters.gameType == 2)) {
            if ((noteIndices != null) && (positions != null) && (buttons != null)) {
                return;
            }
            positions = new ArrayList<>();
            noteIndices = new ArrayList<>();
            // Slots 0 to 6 start in ascending order, paired with the note indices 1, 3, 5, 6, 8,
            // 10 and 12 in the same order.
            positions.add(0);
            noteIndices.add(1);
            positions.add(1);
            noteIndices.add(3);
            positions.add(2);
            noteIndices.add(5);
            positions.add(3);
            noteIndices.add(6);
            positions.add(4);
            noteIndices.add(8);
            positions.add(5);
            noteIndices.add(10);
            positions.add(6);
            noteIndices.add(12);
            buttons = new ArrayList<>();

            // Lecture et dictée des accords
        } else if ((parameters.gameType == 3) || (parameters.gameType == 4)) {
            // Existing chord lists are reused unless forceRebuild is set, so onResume keeps the
            // same choices.
            if ((questions != null) && (positions != null) && (buttons != null) && !forceRebuild) {
                return;
            }
            // When rebuilding, the old lists are emptied before fresh ones replace them.
            if ((questions != null) || (positions != null) || (buttons != null)) {
                questions.clear();
                positions.clear();
                buttons.clear();
            }
            positions = new ArrayList<>();
            questions = new ArrayList<>();
            positions.add(0);
            // Slot 0 always holds the note of gameState.currentQuestion.
            questions.add(gameState.currentQuestion);
            // Trois autres accords, tous différents
            for (int i = 1; i < 4; i++) {
                Question question = gameState.nextQuestion();
                if (!questions.contains(question)) {
                    positions.add(i);
                    questions.add(question);
                } else {
                    i--;
                }
            }
            // Shuffling moves the correct slot 0 to a random place. With [2, 0, 3, 1], button 0 is
            // linked to slot 2 and button 1 to slot 0.
            Collections.shuffle(positions);
            buttons = new ArrayList<>();
        } else {
            // Other exercise types build no lists and no buttons.
            return;
        }
        createButtons();
    }

    /**
     * Button i gets a listener holding positions[i] as read at creation time. Because that int is
     * captured, later shuffles of positions in refreshScreen do not change which index a button
     * reports. Note buttons use GameChoiceClickListener and chord buttons use ListenerForPosition.
     */
    public final void createButtons() {
        // Lecture et dictée des notes
        if ((parameters.gameType == 1) || (parameters.gameType == 2)) {
            for (int i = 0; i < noteIndices.size(); i++) {
                Button button = new Button(this);
                int index = positions.get(i);
                button.setOnClickListener(new GameChoiceClickListener(this, index));
                buttons.add(button);
            }
        } else if ((parameters.gameType == 3) || (parameters.gameType == 4)) {
            // Lecture et dictée des accords
            for (int i = 0; i < questions.size(); i++) {
                Button button = new Button(this);
                int index = positions.get(i);
                button.setOnClickListener(new ListenerForPosition(this, index));
                buttons.add(button);
            }
        }
    }

    /**
     * This does nothing until the lists exist. It goes through positions, so each in-range button
     * is switched once.
     */
    public final void setButtonsEnabled(boolean enabled) {
        if ((parameters.gameType == 1) || (parameters.gameType == 2)) {
            if ((noteIndices == null) || (positions == null) || (buttons == null)) {
                return;
            }
            for (int i = 0; i < buttons.size(); i++) {
                int index = positions.get(i);
                if ((index >= 0) && (index < buttons.size())) {
                    buttons.get(index).setEnabled(enabled);
                }
            }
        } else if ((parameters.gameType == 3) || (parameters.gameType == 4)) {
            // Lecture et dictée des accords
            if ((questions == null) || (positions == null) || (buttons == null)) {
                return;
            }
            for (int i = 0; i < buttons.size(); i++) {
                int index = positions.get(i);
                if ((index >= 0) && (index < buttons.size())) {
                    buttons.get(index).setEnabled(enabled);
                }
            }
        }
    }

    /**
     * A static entry point that takes the activity as an argument and forwards to
     * setButtonsEnabled.
     */
    public static void enableButtons(JeuActivity activity, boolean enabled) {
        activity.setButtonsEnabled(enabled);
    }

    /**
     * A static entry point that takes the activity as an argument and forwards to setStaffVisible.
     */
    public static void showStaff(JeuActivity activity, boolean visible) {
        activity.setStaffVisible(visible);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item is reported as not handled.
        if (item == null) {
            return false;
        }
        switch (item.getItemId()) {
            // The Up arrow goes through onBackPressed, so it asks for the same confirmation as the
            // Back key.
            case android.R.id.home:
                onBackPressed();
                break;

            // The labels are refreshed straight away, and onResume calls refreshScreen again when
            // the game returns to the front.
            case 2131230899:
                startActivity(new Intent(context, ParametresActivity.class));
                updateButtonLabels();
                break;

            case 2131230898:
                Intent aideIntent = new Intent(context, AideActivity.class);
                aideIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(aideIntent);
                break;

            // The item that onPrepareOptionsMenu hides for note reading: it replays the current
            // note in note exercises or every chord note in chord exercises, only while sound is
            // on and a player exists.
            case 2131230900:
                if (soundEnabled && (soundPlayer != null)) {
                    if (parameters.gameType != 1 && parameters.gameType != 2) {
                        if (parameters.gameType == 3 || parameters.gameType == 4) {
                            playQuestionSounds();
                        }
                    } else {
                        soundPlayer.playNote(soundPlayer.clampStreamIndex(gameState.currentNote().pitch), gameState.currentNote().octave);
                    }
                }
                break;

            case 2131230901:
                // Construction de la boîte de dialogue pour avertir qu'on quittera la partie en cours
                AlertDialog.Builder builder1 = new AlertDialog.Builder(JeuActivity.this);
                builder1.setMessage(getString(2131689760))
                        .setCancelable(false)
                        .setPositiveButton(getString(2131689755), new MenuQuitListener(JeuActivity.this))
                        .setNegativeButton(getString(2131689753), new MenuStayListener(JeuActivity.this));
                AlertDialog dialog1 = builder1.create();
                dialog1.show();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    // Reset force à null la variable qui joue le son
    @Override
    public void onPause() {
        // The ad pauses first, then the sound player is released and set to null; onResume builds
        // a new one.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        if (soundPlayer != null) {
            soundPlayer.clearResources();
            soundPlayer = null;
        }
    }

    // Reset force à null la variable qui joue le son
    @Override
    public void onDestroy() {
        // The ad is destroyed and sound resources are freed before the parent teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        if (soundPlayer != null) {
            soundPlayer.clearResources();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The Up arrow is enabled and the action bar shows the title built in onCreate. The layout
        // looked up here is hidden whenever the menu is created.
        getMenuInflater().inflate(2131492865, menu);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);
        LinearLayout tableauBoutonLayout = this.findViewById(2131230786);
        tableauBoutonLayout.setVisibility(View.GONE);
        return true;
    }

    // Confirmer avant de quitter avec le bouton retour
    @Override
    public void onBackPressed() {
        // The Back key never leaves at once: the dialog cannot be cancelled, and its positive and
        // negative buttons go to the quit and stay listeners.
        AlertDialog.Builder builder = new AlertDialog.Builder(JeuActivity.this);
        builder.setMessage(getString(2131689750)).setCancelable(false)
                .setPositiveButton(getString(2131689755), new BackQuitListener(JeuActivity.this))
                .setNegativeButton(getString(2131689753), new BackStayListener(JeuActivity.this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // gameState is rebuilt only when missing, so a normal pause and resume keeps the score and
        // the current question.
        if (gameState == null) {
            gameState = new GameState(context, parameters);
        }
        if (soundPlayer == null) {
            soundPlayer = new SoundPlayer(context);
            // The player released in onPause or onStop is rebuilt here with the same chord flag as
            // in onCreate.
            soundPlayer.loadSoundSet(1, (parameters.gameType == 3) || (parameters.gameType == 4), 0);
        }
        if (adView != null) {
            adView.resume();
        }
        // initQuestions(false) keeps existing lists, so buttons survive the resume. refreshScreen
        // then reloads preferences, and in layout mode 2 the note buttons get a new order on every
        // resume.
        initQuestions(false);
        refreshScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check skips a second release when onPause already cleared the player.
        if (soundPlayer != null) {
            soundPlayer.clearResources();
            soundPlayer = null;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both items must exist in the inflated menu, because they are used without a null check.
        MenuItem soundItem = menu.findItem(2131230900);
        MenuItem aideItem = menu.findItem(2131230898);

        // Pas de son en lecture de notes
        if (parameters.gameType == 1) {
            soundItem.setEnabled(false);
            soundItem.setVisible(false);
        }
        // Désactiver l'aide si le mode de jeu n'est pas Entraînement
        if ((parameters.gameMode == 2) || (parameters.gameMode == 3) || (parameters.gameMode == 4)) {
            aideItem.setEnabled(false);
            aideItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
