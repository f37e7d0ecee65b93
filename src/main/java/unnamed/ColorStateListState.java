/*
 * Drawable container state that keeps one state set for each child, at the same index as the
 * child, and finds the child that matches a view state. A copy shares the source's array until
 * mutate deep-copies it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class ColorStateListState extends DrawableContainerStateBase {
    public int[][] stateSets;


    public ColorStateListState(ColorStateListState state, StateDrawable owner, Resources res) {
        super(state, owner, res);
        if (state != null) {
            this.stateSets = state.stateSets;
        } else {
            // A fresh state sizes the array to the current drawables capacity.
            this.stateSets = new int[drawables.length][];
        }
    }

    /**
     * Linear scan over the first childCount entries. The first match wins, so the order of the
     * children sets precedence. Returns -1 when nothing matches.
     */
    public int indexOfStateSet(int[] stateSet) {
        int[][] stateSets = this.stateSets;
        int count = this.childCount;
        for (int i = 0; i < count; i++) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void growArray(int oldCapacity, int newCapacity) {
        super.growArray(oldCapacity, newCapacity);
        int[][] newStateSets = new int[newCapacity][];
        // Only the first oldCapacity entries are carried over; the remaining slots start as null.
        System.arraycopy(this.stateSets, 0, newStateSets, 0, oldCapacity);
        this.stateSets = newStateSets;
    }

    @Override
    public void mutate() {
        int[][] cloned = new int[this.stateSets.length][];
        // Each inner array is cloned so that edits no longer reach other states sharing it. Null
        // entries stay null.
        for (int i = this.stateSets.length - 1; i >= 0; i--) {
            cloned[i] = this.stateSets[i] != null ? this.stateSets[i].clone() : null;
        }
        this.stateSets = cloned;
    }

    @Override
    public Drawable newDrawable() {
        return new StateDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new StateDrawable(this, res);
    }
}
