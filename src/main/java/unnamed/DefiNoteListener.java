/*
 * Stores the chronometer bar's value in OptionsActivity as defiCount, then refreshes defiLabel.
 */
package unnamed;

import android.widget.SeekBar;

import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Chronometer bar: progress p gives p + 1 minutes.
 */
public class DefiNoteListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionsActivity options;

    public DefiNoteListener(OptionsActivity options) {
        this.options = options;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The + 1 keeps the lowest setting at one minute: progress 0 gives 1, progress 4 gives 5.
        options.defiCount = progress + 1;
        options.updateLabel(options.defiLabel, 2);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
