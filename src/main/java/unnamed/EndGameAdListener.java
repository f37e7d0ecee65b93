package unnamed;

import com.google.android.gms.ads.AdListener;

import fr.dravidex.notesdemusique.FinDeJeuActivity;

/**
 * End of game: once the interstitial is loaded, it is shown if the counter says it is due.
 */
public class EndGameAdListener extends AdListener {
    public final FinDeJeuActivity activity;

    public EndGameAdListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showAdIfDue();
    }
}
