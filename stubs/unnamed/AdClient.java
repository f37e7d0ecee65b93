// Stand-in for the ads SDK's network client: the context, ad configuration and base URL it uses.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawv;

public final class AdClient {
    public final Context context;
    public final zzawv config;
    public final String baseUrl;

    public AdClient(Context context, zzawv config, String baseUrl) {
        this.context = context;
        this.config = config;
        this.baseUrl = baseUrl;
    }
}
