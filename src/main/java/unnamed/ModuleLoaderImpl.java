/*
 * Version policy that asks the source for the remote version first and checks the local version
 * only when the remote one is 0. selection becomes 1 to choose remote or -1 to choose local.
 */
package unnamed;

import android.content.Context;

public final class ModuleLoaderImpl implements VersionPolicy {
    @Override
    public final VersionResult select(Context context, String moduleId, VersionSource source) {
        VersionResult result = new VersionResult();
        result.remoteVersion = source.getRemoteVersion(context, moduleId, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = source.getLocalVersion(context, moduleId);
            if (result.localVersion != 0) {
                // For example, remote 0 and local 5 gives selection -1. When both are 0, selection
                // is left unset on the new result.
                result.selection = -1;
            }
        }
        return result;
    }
}
