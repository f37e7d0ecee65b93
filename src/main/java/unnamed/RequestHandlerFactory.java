/*
 * Injection binding that builds a new RequestHandler on every get() call from seven providers:
 * context, executor, client info, config, cache, queue and logger. Each provider is queried once
 * per call, so sharing across handlers depends on how those providers scope their values.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestHandlerFactory implements BindingFactory {
    public final BindingProvider contextProvider;
    public final BindingProvider executorProvider;
    public final BindingProvider clientInfoProvider;
    public final BindingProvider requestCacheProvider;
    public final BindingProvider requestQueueProvider;
    public final BindingProvider requestConfigProvider;
    public final BindingProvider requestLoggerProvider;

    /**
     * The constructor takes config before cache and queue, unlike the field declaration order.
     * Callers must pass providers in this parameter order, or the casts in get() will fail at
     * runtime.
     */
    public RequestHandlerFactory(BindingProvider contextProvider, BindingProvider executorProvider, BindingProvider clientInfoProvider, BindingProvider requestConfigProvider, BindingProvider requestCacheProvider, BindingProvider requestQueueProvider, BindingProvider requestLoggerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.requestCacheProvider = requestCacheProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.requestLoggerProvider = requestLoggerProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the RequestHandler constructor order; a wrong provider surfaces
        // here as a ClassCastException.
        return new RequestHandler((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (ClientInfo) this.clientInfoProvider.get(), (RequestConfig) this.requestConfigProvider.get(), (RequestCache) this.requestCacheProvider.get(), (RequestQueue) this.requestQueueProvider.get(), (RequestLogger) this.requestLoggerProvider.get());
    }
}
