/*
 * Holds a fixed start view and end view for use as a ViewCallback.
 */
package unnamed;

import android.view.View;

public class ViewPair implements ViewCallback {
	public final View startView;
	public final View endView;
	public ViewPair(AlertController parent, View start, View end) {
		this.startView = start;
		this.endView = end;
	}
}
