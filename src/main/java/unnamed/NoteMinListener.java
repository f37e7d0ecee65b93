/*
 * Turns the bar's progress into OptionsActivity.noteMin, refreshes its label, then rebuilds the
 * note range spinners to match the new value.
 */
package unnamed;

import android.widget.SeekBar;

import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Octave count bar: progress p gives p + 1 octaves and rebuilds the note range spinners.
 */
public class NoteMinListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionsActivity options;

    public NoteMinListener(OptionsActivity options) {
        this.options = options;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress starts at 0, so progress 0 gives 1 and progress 2 gives 3.
        options.noteMin = progress + 1;
        options.updateLabel(options.noteMinLabel, 1);
        // Runs on every change, including ones where fromUser is false.
        options.setupSpinners();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
