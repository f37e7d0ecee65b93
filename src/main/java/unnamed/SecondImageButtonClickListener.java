/*
 * Plays each note shown in the chord dictionary through its sound player, using each note's pitch
 * and octave; nothing sounds while the player is null.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: the play button plays the notes of the chord together.
 */
public class SecondImageButtonClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public SecondImageButtonClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.soundPlayer != null) {
            // The loop makes one playNote call per staff note with no wait in between, so the
            // notes start together.
            for (StaffNote note : activity.staffNotes) {
                activity.soundPlayer.playNote(note.pitch, note.octave);
            }
        }
    }
}
