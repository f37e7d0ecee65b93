// Stand-in for appcompat's drawable container state: the child drawables of a state drawable.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

/**
 * getChangingConfigurations always returns 0 here; appcompat's state combines its own and its
 * children's changing configurations.
 */
public abstract class DrawableContainerStateBase extends Drawable.ConstantState {
    public final StateDrawable owner;
    public Drawable[] drawables;
    public int childCount;

    protected DrawableContainerStateBase(DrawableContainerStateBase orig, StateDrawable owner, Resources res) {
        this.owner = owner;
        if (orig != null) {
            drawables = Arrays.copyOf(orig.drawables, orig.drawables.length);
            childCount = orig.childCount;
        } else {
            drawables = new Drawable[10];
        }
    }

    public void growArray(int oldCapacity, int newCapacity) {
        drawables = Arrays.copyOf(drawables, newCapacity);
    }

    public void mutate() {
        for (int i = 0; i < childCount; i++) {
            if (drawables[i] != null) {
                drawables[i].mutate();
            }
        }
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
