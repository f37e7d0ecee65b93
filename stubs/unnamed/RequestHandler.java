// Stand-in for the ads SDK's request handler: holds what the bundled factory injects.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestHandler {
    public final Context context;
    public final Executor executor;
    public final ClientInfo clientInfo;
    public final RequestConfig config;
    public final RequestCache cache;
    public final RequestQueue queue;
    public final RequestLogger logger;

    public RequestHandler(Context context, Executor executor, ClientInfo clientInfo, RequestConfig config,
                          RequestCache cache, RequestQueue queue, RequestLogger logger) {
        this.context = context;
        this.executor = executor;
        this.clientInfo = clientInfo;
        this.config = config;
        this.cache = cache;
        this.queue = queue;
        this.logger = logger;
    }
}
