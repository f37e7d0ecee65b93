// Stand-in for the support library's key event dispatcher.
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class KeyEventDispatch {
    private KeyEventDispatch() {
    }

    /**
     * Ignores root and callback, which the support library uses for Activity and Dialog dispatch
     * before API 28.
     */
    public static boolean dispatchKeyEvent(KeyEventComponent component, View root, Window.Callback callback, KeyEvent event) {
        return component != null && component.superDispatchKeyEvent(event);
    }
}
