/*
 * Requests a fresh interstitial on the held InterstitialAd each time the shown one is closed, so
 * the ad object of TypeActivity or OptionsActivity starts loading a new ad.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fr.dravidex.notesdemusique.OptionsActivity;
import fr.dravidex.notesdemusique.TypeActivity;

/**
 * Loads the next interstitial once the shown one is closed.
 */
public class InterstitialListener extends AdListener {
	/**
	 * Read from the activity when the listener is built, so that activity's interstitialAd must
	 * already be assigned by then.
	 */
	public final InterstitialAd interstitialAd;

	public InterstitialListener(TypeActivity activity) {
		this.interstitialAd = activity.interstitialAd;
	}

	public InterstitialListener(OptionsActivity activity) {
		this.interstitialAd = activity.interstitialAd;
	}

	@Override
	public void onAdClosed() {
		// A default AdRequest with nothing added to the builder.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
