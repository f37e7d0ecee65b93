package unnamed;

import com.google.android.gms.ads.AdListener;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: once the interstitial is loaded, it is shown if the counter says it is due.
 */
public class AdListenerImpl extends AdListener {
    public final DicoAccordsActivity activity;

    public AdListenerImpl(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitialIfDue();
    }
}
