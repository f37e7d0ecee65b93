package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskFactory implements BindingFactory {
    public final BindingProvider valueProvider;
    public final BindingProvider configProvider;
    public final BindingProvider executorProvider;

    public ScheduledTaskFactory(BindingProvider valueProvider, BindingProvider configProvider, BindingProvider executorProvider) {
        this.valueProvider = valueProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ScheduledTask((BackgroundExecutor) this.valueProvider.get(), (ScheduledExecutorService) this.configProvider.get(), (TaskConfig) this.executorProvider.get());
    }
}
