// Stand-in for the ads SDK's internal custom template ad binder interface.
package unnamed;

import android.os.IInterface;

public interface NativeCustomTemplateAdInterface extends IInterface {
}
