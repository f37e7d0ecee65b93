/*
 * Binder interface with one callback that receives an untyped List of results.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface ListResultCallback extends IInterface {
    void onResult(List results);
}
