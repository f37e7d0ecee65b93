package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.TypeActivity;

/**
 * OK of a game type's information dialog: closes it and counts towards the interstitial.
 */
public class MessageDialogOkListener implements DialogInterface.OnClickListener {
	public final TypeActivity activity;

	public MessageDialogOkListener(TypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// interstitialAd stays null when ads are removed
		if (activity.interstitialAd != null) {
			activity.showInterstitialIfDue();
		}
	}
}
