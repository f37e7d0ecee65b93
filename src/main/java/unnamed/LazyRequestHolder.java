/*
 * Builds two AdClient instances on first use and caches them, one for signals and one for
 * requests. Each gets a base URL read from config flags when it is created. Each client has its
 * own lock, so creating one never waits on the other.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawv;

public final class LazyRequestHolder {
    public final Object signalLock = new Object();
    public AdClient signalInstance;
    public final Object requestLock = new Object();
    public AdClient requestInstance;

    public final AdClient getSignalClient(Context context, zzawv config) {
        synchronized (signalLock) {
            // context and config are used only on the first call; later calls return the cached
            // client whatever they pass.
            if (signalInstance == null) {
                // The application context is preferred, so the cached client holds the
                // longer-lived context. The given context is used when getApplicationContext
                // returns null.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                String baseUrl = (String) AdClientRegistry.instance.flags.getValue(ConfigFlags.signalUrlFlag);
                signalInstance = new AdClient(appContext, config, baseUrl);
            }
            return signalInstance;
        }
    }

    public final AdClient getRequestClient(Context context, zzawv config) {
        synchronized (requestLock) {
            if (requestInstance == null) {
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                String baseUrl = (String) AdClientRegistry.instance.flags.getValue(ConfigFlags.requestUrlFlag);
                requestInstance = new AdClient(appContext, config, baseUrl);
            }
            return requestInstance;
        }
    }
}
