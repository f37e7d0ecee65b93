package unnamed;

import android.widget.SeekBar;

import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Challenge bar of the note games: progress 0 to 8 gives OctaveListener.COUNTS.
 */
public class OctaveListener implements SeekBar.OnSeekBarChangeListener {
    // Question counts offered, in the order OptionsActivity restores them
    public static final int[] COUNTS = {5, 10, 20, 50, 100, 200, 300, 400, 500};

    public final OptionsActivity options;

    public OctaveListener(OptionsActivity options) {
        this.options = options;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        options.octaveValue = OctaveListener.COUNTS[progress];
        options.updateLabel(options.octaveLabel, 3);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
