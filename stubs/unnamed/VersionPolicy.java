// Stand-in for the dynamite module loader's version selection policy.
package unnamed;

import android.content.Context;

public interface VersionPolicy {
    VersionResult select(Context context, String moduleId, VersionSource source);
}
