/*
 * Injection binding that builds a new ScheduledTask on every get() call from three providers: a
 * background executor, a scheduled executor service and a task config.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskFactory implements BindingFactory {
    public final BindingProvider executorProvider;
    public final BindingProvider schedulerProvider;
    public final BindingProvider configProvider;

    public ScheduledTaskFactory(BindingProvider executorProvider, BindingProvider schedulerProvider, BindingProvider configProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type the ScheduledTask constructor expects in that
        // position, so a mismatched provider fails here with a ClassCastException.
        return new ScheduledTask((BackgroundExecutor) this.executorProvider.get(), (ScheduledExecutorService) this.schedulerProvider.get(), (TaskConfig) this.configProvider.get());
    }
}
