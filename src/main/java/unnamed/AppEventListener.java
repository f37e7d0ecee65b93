/*
 * Binder-backed callback interface that receives an app event as a name plus a string payload.
 */
package unnamed;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String data);
}
