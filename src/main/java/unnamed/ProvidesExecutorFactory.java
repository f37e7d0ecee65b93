package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProvidesExecutorFactory implements ObjectFactory {
    public final ObjectProvider tinkProvider;
    public final ObjectProvider executorProvider;
    public final ObjectProvider contextProvider;
    public final ObjectProvider fingerprintProvider;

    public ProvidesExecutorFactory(
            ObjectProvider tinkProvider,
            ObjectProvider executorProvider,
            ObjectProvider contextProvider,
            ObjectProvider fingerprintProvider) {
        this.tinkProvider = tinkProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.fingerprintProvider = fingerprintProvider;
    }

    @Override
    public final Object get() {
        ConfigSource tink = (ConfigSource) tinkProvider.get();
        Executor executor = (Executor) executorProvider.get();
        Context context = (Context) contextProvider.get();
        TaskTracker fingerprint = (TaskTracker) fingerprintProvider.get();

        ExecutorWrapper executorInstance = new ExecutorWrapper(executor, new ContextSource(context, tink), fingerprint);

        ResourceHelper.checkNotNull(executorInstance, "Cannot return null from a non-@Nullable @Provides method");
        return executorInstance;
    }
}
