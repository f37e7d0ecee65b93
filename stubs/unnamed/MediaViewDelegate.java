// Stand-in for the ads SDK's internal media view binder interface.
package unnamed;

import android.os.IInterface;

public interface MediaViewDelegate extends IInterface {
}
