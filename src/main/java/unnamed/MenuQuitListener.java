package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.JeuActivity;

/** "Yes" in the quit dialog opened by the menu's Quit: stops the game's timers and leaves the game. */
public class MenuQuitListener implements DialogInterface.OnClickListener {
    public final JeuActivity activity;

    public MenuQuitListener(JeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (android.os.CountDownTimer timer : new android.os.CountDownTimer[]{activity.mainTimer,
                activity.chronometerTimer, activity.feedbackTimer, activity.survivalTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        activity.finish();
    }
}
