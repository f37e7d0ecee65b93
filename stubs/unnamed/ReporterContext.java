// Stand-in for the context of the bundled CrashReporter: app context and executor.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ReporterContext {
    public final Context appContext;
    public final Executor executor;

    public ReporterContext(Context appContext, Executor executor) {
        this.appContext = appContext;
        this.executor = executor;
    }
}
