/*
 * Factory that, on each get, resolves a config source, an executor, a context and a task tracker
 * from its providers and wraps them in a new ExecutorWrapper.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProvidesExecutorFactory implements ObjectFactory {
    public final ObjectProvider configProvider;
    public final ObjectProvider executorProvider;
    public final ObjectProvider contextProvider;
    public final ObjectProvider trackerProvider;

    public ProvidesExecutorFactory(
            ObjectProvider configProvider,
            ObjectProvider executorProvider,
            ObjectProvider contextProvider,
            ObjectProvider trackerProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in this fixed order on every call. Nothing is cached, so each get
        // yields a separate wrapper.
        ConfigSource config = (ConfigSource) configProvider.get();
        Executor executor = (Executor) executorProvider.get();
        Context context = (Context) contextProvider.get();
        TaskTracker tracker = (TaskTracker) trackerProvider.get();

        // The context and config are joined into a ContextSource, which goes to the wrapper with
        // the executor and the tracker.
        ExecutorWrapper executorInstance = new ExecutorWrapper(executor, new ContextSource(context, config), tracker);

        ResourceHelper.checkNotNull(executorInstance, "Cannot return null from a non-@Nullable @Provides method");
        return executorInstance;
    }
}
