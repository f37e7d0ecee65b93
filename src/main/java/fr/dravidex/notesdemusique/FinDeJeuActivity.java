/*
 * Shows the end-of-game screen. It reads the game parameters and result counts from the launching
 * Intent, stores the result as a new row in the scores database, then shows it beside the best
 * stored score for the same game type, mode, clef and chord types. onCreate inserts the row before
 * calling refreshResults, so the best-score lookup already includes the game just played.
 * refreshResults runs again on every onResume. When ads are not disabled in the stored settings,
 * onCreate also loads a banner and an interstitial, and showAdIfDue decides when the interstitial
 * appears.
 */
package fr.dravidex.notesdemusique;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.EndGameAdListener;
import unnamed.ShareScoreClickListener;
import unnamed.QuitGameClickListener;
import unnamed.EndGameHighscoresClickListener;
import unnamed.QuitGameConfirmListener;
import unnamed.QuitGameCancelListener;
import unnamed.ReplayClickListener;
import unnamed.ScoresDbHelper;
import unnamed.AppSettings;
import unnamed.DisplaySettings;
import unnamed.GameParams;
import unnamed.ResourceHelper;
import unnamed.ScoreEntry;

/**
 * State is held in public fields filled during onCreate. shareText is set only by refreshResults
 * for game modes 2, 3 and 4, so the share message depends on that method having run.
 */
@SuppressWarnings("deprecation")
public class FinDeJeuActivity extends Activity {

    public String title;
    public TextView titleView;
    /**
     * resultText and shareText come from ResourceHelper.formatResult with the same values.
     * resultText passes true as the last argument and is shown on screen; shareText passes false
     * and goes into the share message.
     */
    public String resultText;
    public String shareText;
    public TextView resultView;
    public TextView scoreView;
    public TextView dateView;

    /**
     * Each button gets a listener built with this activity in onCreate.
     */
    public ImageButton replayButton;
    public ImageButton shareButton;
    public Button quitButton;
    public Button highscoresButton;
    /**
     * adView stays null when ads are disabled, which is why every lifecycle method checks it
     * before use.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Set to 10 in onCreate, and only when ads are enabled. showAdIfDue compares the stored
     * counter against it with a strict greater-than.
     */
    public int interstitialThreshold;

    /**
     * Correct and wrong answer counts from the Intent. Their sum is passed to formatResult as the
     * total number of questions.
     */
    public int nbOk;
    public int nbNok;
    public double percentage;

    /**
     * Non-zero only in game mode 3, where it is measured from startTimeMillis. Modes 2 and 4 store
     * 0.0.
     */
    public double seconds;
    /**
     * Read in epoch milliseconds from the "timestampDebModeSurvie" extra and used only to compute
     * the mode 3 duration.
     */
    public long startTimeMillis;

    public GameParams gameParams;

    public AppSettings settingsStore;
    public Context appContext;

    /**
     * Looks up the result views again on each call and fetches the stored high scores for the
     * current game type, mode, clef and chord types. It takes the first entry as the best score
     * and formats the current result by game mode. When a best score exists, it shows it with its
     * date and HH:mm time.
     */
    public final void refreshResults() {
        //On récupère les vues d'affichage des résultats
        resultView = findViewById(R.id.texte_score);
        scoreView = findViewById(R.id.affichageScoreHighscore);
        dateView = findViewById(R.id.affichageDateHighscore);

        //Récupérer le meilleur score de ce mode, s'il existe
        ScoresDbHelper hlDbHelper = new ScoresDbHelper(appContext);

        // The helper is opened before the query, and its database is closed once the list has been
        // copied. Each call therefore opens and closes its own connection.
        hlDbHelper.open();
        List<ScoreEntry> scoreList = new ArrayList<>();
        scoreList.addAll(hlDbHelper.getHighScores(
                gameParams.gameType,
                gameParams.gameMode,
                gameParams.clef,
                gameParams.chordTypes));

        // Si le résultat n'est pas vide, on récupère le meilleur score
        ScoreEntry highScore = null;
        // The ordering comes from getHighScores and only its first element is used. An empty list
        // leaves highScore null, and the best-score views keep their current text.
        if (!scoreList.isEmpty()){
            highScore = scoreList.get(0);
        }
        hlDbHelper.database.close();

        double highScorePercentage = 0.0;
        double highScoreSeconds = 0.0;

        //Remplissage des chaînes de caractères du résultat selon le mode de jeu
        switch(gameParams.gameMode) {
            // Only modes 2, 3 and 4 set resultText and shareText. For any other mode they keep
            // their previous values, which are null on the first call.
            case 2:
                resultText = ResourceHelper.formatResult(
                        gameParams.gameMode,
                        nbOk, nbOk+nbNok,
                        percentage, seconds,
                        true);
                shareText = ResourceHelper.formatResult(
                        gameParams.gameMode,
                        nbOk, nbOk+nbNok,
                        percentage, seconds,
                        false);
                //S'il y a un meilleur score
                if (null != highScore) {
                    highScorePercentage = highScore.percentage;
                }
                break;
            case 3:
                resultText = ResourceHelper.formatResult(
                        gameParams.gameMode,
                        nbOk, nbOk+nbNok,
                        percentage, seconds,
                        true);
                shareText = ResourceHelper.formatResult(
                        gameParams.gameMode,
                        nbOk, nbOk+nbNok,
                        percentage, seconds,
                        false);
                if (highScore != null && highScore.nbOk == nbOk) {
                    highScoreSeconds = highScore.seconds;
                }
                break;
            case 4:
                resultText = ResourceHelper.formatResult(
                        gameParams.gameMode,
                        nbOk, nbOk+nbNok,
                        percentage, seconds,
                        true);
                shareText = ResourceHelper.formatResult(
                        gameParams.gameMode,
                        nbOk, nbOk+nbNok,
                        percentage, seconds,
                        false);
                if (highScore != null && highScore.percentage == percentage) {
                    highScoreSeconds = highScore.seconds;
                }
                break;
        }
        //Affichage du highscore s'il y en a un
        if (highScore != null) {
            //Le type de texte diffère en fonction du type de partie du highscore !
            scoreView.setText(ResourceHelper.formatResult(highScore.gameMode, highScore.nbOk, highScore.nbOk+highScore.nbNok, highScore.percentage, highScore.seconds, true));
            // The best score above is formatted with its own stored game mode, not the current
            // one. The date text that follows is built as formatDate output, " - ", hour, ":",
            // minute.
            String dateText = ResourceHelper.formatDate(highScore.timestamp);

            int hour = 0;
            // Hour and minute are taken by formatting the timestamp with "HH" and "mm" in the
            // device's default time zone and parsing the digits back to int. A score saved at
            // 14:07 local time yields 14 and 7. A NumberFormatException leaves the value at 0.
            SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
            hourFormat.setTimeZone(TimeZone.getDefault());
            try {
                hour = Integer.parseInt(hourFormat.format(new Date(highScore.timestamp)));
            } catch (NumberFormatException e) {
                //Heure illisible : on garde 0
            }

            int minute = 0;
            SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
            minuteFormat.setTimeZone(TimeZone.getDefault());
            try {
                minute = Integer.parseInt(minuteFormat.format(new Date(highScore.timestamp)));
            } catch (NumberFormatException e) {
                //Minutes illisibles : on garde 0
            }

            // twoDigits is applied to the hour and the minute separately before they are joined.
            dateView.setText(dateText + " - " + ResourceHelper.twoDigits(hour) + ":" + ResourceHelper.twoDigits(minute));
        }

        // The current result is written last, after the best-score views.
        resultView.setText(resultText);
    }

    /**
     * Reads the persisted counter on every call, so the count carries over between games. It
     * relies on interstitialAd and interstitialThreshold, which onCreate sets only when ads are
     * not disabled.
     */
    public void showAdIfDue(){
        DisplaySettings displaySettings = settingsStore.load();
        // Traced with a threshold of 10: a stored counter of 10 is not above it, so it becomes 11
        // and is saved. On the next call 11 exceeds 10 and the interstitial is shown. This branch
        // neither increments nor resets the counter.
        if (displaySettings.adCounter > interstitialThreshold) {
            // If the interstitial has not finished loading, nothing is shown. The counter stays
            // above the threshold, so the next call tries again.
            if (interstitialAd.isLoaded())
                interstitialAd.show();
        }
        else
        {
            displaySettings.adCounter++;
            settingsStore.save(displaySettings);
        }
    }

    /**
     * Steps run in this order: read the extras, derive the duration, insert and trim scores, then
     * refreshResults. This lets the best-score lookup see the current game.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_de_jeu);

        appContext = getApplicationContext();
        //Lire les préférences de l'utilisateur pour les pubs si l'achat IAP n'a pas été effectué
        settingsStore = new AppSettings(appContext);

        @SuppressWarnings("unused") FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        title = getString(R.string.activity_name_highscores);

        //Récupérer les paramètres du jeu ainsi que les résultats de la partie
        Intent endIntent = getIntent();
        // getExtras() must be non-null and hold a serialized GameParams under "ParametreJeu". The
        // int, long and double extras fall back to 0 when their keys are missing.
        gameParams = (GameParams) endIntent.getExtras().getSerializable("ParametreJeu");
        startTimeMillis = endIntent.getExtras().getLong("timestampDebModeSurvie");
        nbOk = endIntent.getExtras().getInt("score_nbOK");
        nbNok = endIntent.getExtras().getInt("score_nbNOK");
        percentage = endIntent.getExtras().getDouble("score_pourcentage");

        //Durée de la partie en secondes selon le mode de jeu
        switch(gameParams.gameMode) {
            case 2:
                seconds = 0.0;
                break;
            case 3:
                Calendar currentTime = Calendar.getInstance();
                // The elapsed milliseconds are divided as longs, so the fraction is dropped before
                // widening to double. For example, 65432 ms gives 65.0 seconds.
                seconds = (currentTime.getTimeInMillis() - startTimeMillis) / 1000L;
                break;
            case 4:
                seconds = 0.0;
                break;
        }
        //Afficher le titre de l'activité
        titleView = findViewById(R.id.texte_nomActivity);
        titleView.setText(title);

        //Enregistrer les nouveaux résultats dans la base de données des scores
        String nomJoueur = getString(R.string.profile_name_default);

        // The insert time, in epoch milliseconds, becomes the score's timestamp. refreshResults
        // later shows it as a date and HH:mm.
        Calendar date = Calendar.getInstance();

        //Enregistrer ce score dans la BDD
        ScoresDbHelper hlDbHelper = new ScoresDbHelper(appContext);
        hlDbHelper.open();
        // Octave count and minute count are stored with the score. They are not among the four
        // values used to look up or trim scores.
        ContentValues values = new ContentValues();
        values.put("DATEHEURE_SCORES", date.getTimeInMillis());
        values.put("TYPEJEU_SCORES", gameParams.gameType);
        values.put("MODEJEU_SCORES", gameParams.gameMode);
        values.put("OPTCLEF_SCORES", gameParams.clef);
        values.put("OPTNBOCTAVE_SCORES", gameParams.octaveCount);
        values.put("OPTNBMINUTECHRONO_SCORES", gameParams.minuteCount);
        values.put("NBOK_SCORES", nbOk);
        values.put("NBNOK_SCORES", nbNok);
        values.put("POURCENTAGE_SCORES", percentage);
        values.put("NBSECONDE_SCORES", seconds);
        values.put("NOMJOUEUR_SCORES", nomJoueur);
        values.put("OPTTYPEACCORDS_SCORES", gameParams.chordTypes);
        hlDbHelper.database.insert("notesdemusique_scores", null, values);

        //Une fois que les scores récents sont mis à jour dans la BDD, on supprime les scores en trop

        hlDbHelper.deleteExtraScores(
                gameParams.gameType,
                gameParams.gameMode,
                gameParams.clef,
                gameParams.chordTypes,
                20);

        // The database is closed here. refreshResults reopens it through a new helper instance.
        hlDbHelper.database.close();

        //On lance normalement le score et le meilleur score pour l'afficher
        refreshResults();

        //Boutons de navigation
        replayButton = findViewById(R.id.btn_relancerPartie);
        replayButton.setOnClickListener(new ReplayClickListener(this));

        //Création des écouteurs au clic sur les boutons de partage et de super-score
        shareButton = findViewById(R.id.btn_shareScore);
        shareButton.setOnClickListener(new ShareScoreClickListener(this));

        quitButton = findViewById(R.id.btn_quit);
        quitButton.setOnClickListener(new QuitGameClickListener(this));

        highscoresButton = findViewById(R.id.btn_highscores);
        highscoresButton.setOnClickListener(new EndGameHighscoresClickListener(this));

        // Masking screenLayout keeps only the size class, which then selects the banner size.
        int screenSize = (appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        DisplaySettings displaySettings = settingsStore.load();

        //Si on a pas acheté l'application, on lance l'initialisation des pubs
        if (!displaySettings.adsDisabled) {
            // Créer l'annonce.
            //On a besoin d'un layout
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            AdSize pubSize = AdSize.BANNER;
            // LARGE screens get FULL_BANNER and XLARGE screens get LEADERBOARD. Small, normal and
            // undefined sizes keep BANNER.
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
            // layout_pubFinJeu must exist in activity_fin_de_jeu, or this call fails.
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // The interstitial is created and loaded here but not shown. Showing it is left to
            // showAdIfDue.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
            interstitialThreshold = 10;
            interstitialAd.setAdListener(new EndGameAdListener(this));
        }
    }
    /**
     * Up navigation is off on this screen, and layout_buttonPostPlay is hidden whenever the menu
     * is created. getActionBar must return non-null, which depends on the activity theme.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_principal, menu);

        //On modifie le titre du menu à partir du layout modifié par ce code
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
            // Home goes through onBackPressed, which finishes this activity.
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

    /**
     * The banner is destroyed before the superclass call.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        // The result is rebuilt on every resume, including the resume right after onCreate. So
        // refreshResults runs twice when the screen first opens.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        refreshResults();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPause() {
        // The banner is paused before the superclass call, the mirror of onResume.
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

    @Override
    public void onBackPressed() {
        finish();
    }

    //Accès au dialogue de sortie depuis les écouteurs
    public static void openQuitDialog(FinDeJeuActivity activity) {
        // Forwards to the instance method so a listener holding this activity can open the quit
        // dialog.
        activity.showQuitDialog();
    }

    //Accès au partage du résultat depuis les écouteurs
    public static void openShareChooser(FinDeJeuActivity activity) {
        // Forwards to shareResult for listeners that hold this activity.
        activity.shareResult();
    }

    //Lors de l'appui sur le bouton de partage, on crée l'intent pour partager le résultat
    public final void shareResult(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        sendIntent.setType("text/plain");
        // The message is text_share_score_before, a space, shareText, a space and
        // text_share_score_after. shareText is whatever refreshResults last set.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share_score_before)+" "+shareText+" "+getString(R.string.text_share_score_after));
        // The chooser makes the user pick the receiving app on every share.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.title_share_chooser)));
    }

    /**
     * Only builds and shows the dialog. What yes and no do is handled entirely by
     * QuitGameConfirmListener and QuitGameCancelListener.
     */
    public final void showQuitDialog(){
        //Réponses possibles : OUI et NON ?
        AlertDialog.Builder builder = new AlertDialog.Builder(FinDeJeuActivity.this);

        builder.setTitle(getString(R.string.title_dialog_quit_game));
        builder.setPositiveButton(getString(R.string.yes), new QuitGameConfirmListener(this));
        builder.setNegativeButton(getString(R.string.no), new QuitGameCancelListener(this));

        builder.show();
    }
}
