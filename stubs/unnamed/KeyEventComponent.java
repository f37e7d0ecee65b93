// Stand-in for the support library's key event dispatcher component.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventComponent {
    boolean superDispatchKeyEvent(KeyEvent event);
}
