package unnamed;

/**
 * Supplies the shared background executor from ExecutorPool. It returns the same instance on every
 * call and throws through checkNotNull if that executor is still null.
 */
public final class ValueProvider implements BindingFactory {
    public static BackgroundExecutor provideValue() {
        BackgroundExecutor executor = ExecutorPool.background;
        ResourceHelper.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
