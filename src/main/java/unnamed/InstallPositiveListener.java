package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import fr.dravidex.notesdemusique.DicoAccordsActivity;
import fr.dravidex.notesdemusique.R;

/**
 * Chord dictionary: Search in the missing-application dialog opens the store page of that
 * package.
 */
public class InstallPositiveListener implements DialogInterface.OnClickListener {
    public final DicoAccordsActivity activity;
    /**
     * The package whose store page is opened, fixed when the dialog button is wired up.
     */
    public final String packageName;

    public InstallPositiveListener(DicoAccordsActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // startActivity throws ActivityNotFoundException when nothing resolves the intent; the
            // toast text comes from R.string.inttapk.
            Toast.makeText(activity, activity.getString(R.string.inttapk), Toast.LENGTH_LONG).show();
        }
    }
}
