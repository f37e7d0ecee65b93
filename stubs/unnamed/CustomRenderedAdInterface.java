// Stand-in for the ads SDK's internal custom-rendered ad binder interface.
package unnamed;

import android.os.IInterface;

public interface CustomRenderedAdInterface extends IInterface {
}
