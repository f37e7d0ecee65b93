package unnamed;

import android.content.Context;

import fr.dravidex.notesdemusique.R;

/**
 * Names a chromatic pitch (1 = C ... 12 = B) in the notation chosen in the preferences
 * (DisplaySettings.notation: 1 Do Ré Mi, 2 C D E).
 */
public class NoteNameFormatter {
    public final String[] names;

    public NoteNameFormatter(Context context, int notation) {
        names = context.getResources().getStringArray(
                notation == 2 ? R.array.note_names_letters : R.array.note_names_solfege);
    }

    public String format(int pitch) {
        return names[Math.floorMod(pitch - 1, 12)];
    }
}
