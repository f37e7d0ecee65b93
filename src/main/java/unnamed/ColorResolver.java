/*
 * Returns the colour int of a resource id through Context.getColor.
 */
package unnamed;

import android.content.Context;

/** Reads a colour resource. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(Context context, int id) {
        return context.getColor(id);
    }
}
