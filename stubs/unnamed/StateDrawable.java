// Stand-in for appcompat's state list drawable: draws the child whose state set matches.
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws the child whose state set matches, but alpha and color filter reach only the current child
 * and opacity is fixed at translucent; the framework's state list drawable keeps both for later
 * children and derives opacity from them.
 */
public class StateDrawable extends Drawable {
    private final ColorStateListState state;
    private int current = -1;

    public StateDrawable(ColorStateListState state, Resources res) {
        this.state = new ColorStateListState(state, this, res);
    }

    private Drawable currentChild() {
        return current >= 0 ? state.drawables[current] : null;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int index = state.indexOfStateSet(stateSet);
        if (index == current) {
            return false;
        }
        current = index;
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable child = currentChild();
        if (child != null) {
            child.setBounds(getBounds());
            child.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        Drawable child = currentChild();
        if (child != null) {
            child.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        Drawable child = currentChild();
        if (child != null) {
            child.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
