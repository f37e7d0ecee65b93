// Stand-in for the play-services object wrapper around a context; it is a WrappedObject.
package unnamed;

import android.content.Context;

public final class BinderWrapper extends WrappedObject {
    public BinderWrapper(Context context) {
        super(context);
    }
}
