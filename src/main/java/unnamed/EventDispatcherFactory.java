/*
 * Injection binding that builds a new EventDispatcher on every get() call. It pulls the event
 * source and the executor from its two providers and passes them in that order. The providers
 * decide whether those dependencies are shared or fresh.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EventDispatcherFactory implements BindingFactory {
    public final BindingProvider sourceProvider;
    public final BindingProvider executorProvider;

    public EventDispatcherFactory(BindingProvider sourceProvider, BindingProvider executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        EventSource source = (EventSource) this.sourceProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        EventDispatcher dispatcher = new EventDispatcher(source, executor);
        // A newly constructed object is never null, so this check cannot fail here; it keeps the
        // non-null rule of provided bindings.
        ResourceHelper.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
