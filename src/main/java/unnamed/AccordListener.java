/*
 * Turns the bar's progress into a chord challenge count in OptionsActivity, then refreshes
 * accordLabel.
 */
package unnamed;

import android.widget.SeekBar;

import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Challenge bar of the chord games: progress 0 to 8 gives OctaveListener.COUNTS.
 */
public class AccordListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionsActivity options;

    public AccordListener(OptionsActivity options) {
        this.options = options;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress indexes COUNTS directly, so the bar's maximum must not pass the array's last
        // index or this throws ArrayIndexOutOfBoundsException.
        options.accordValue = OctaveListener.COUNTS[progress];
        options.updateLabel(options.accordLabel, 3);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
