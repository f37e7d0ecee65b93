/*
 * ArrayAdapter over plain strings that uses the platform's simple spinner layouts for the closed
 * spinner and its drop-down list.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter listing plain text entries.
 */
public class ClefSpinnerAdapter extends ArrayAdapter<String> {
    public ClefSpinnerAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
