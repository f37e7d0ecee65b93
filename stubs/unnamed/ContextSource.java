// Stand-in for the ads SDK's pairing of a context with its configuration source.
package unnamed;

import android.content.Context;

public final class ContextSource {
    public final Context context;
    public final ConfigSource config;

    public ContextSource(Context context, ConfigSource config) {
        this.context = context;
        this.config = config;
    }
}
