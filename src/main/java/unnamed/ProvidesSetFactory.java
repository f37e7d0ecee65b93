/*
 * Factory that asks a SetModule for a set on each get, passing it a LogEnvironment taken from its
 * provider.
 */
package unnamed;

import java.util.Set;

public final class ProvidesSetFactory implements ObjectFactory {
    public final SetModule module;
    public final ObjectProvider logEnvironmentProvider;

    public ProvidesSetFactory(SetModule module, ObjectProvider logEnvironmentProvider) {
        this.module = module;
        this.logEnvironmentProvider = logEnvironmentProvider;
    }

    // Factory method to create a new instance
    public static ProvidesSetFactory create(SetModule module, ObjectProvider logEnvironmentProvider) {
        return new ProvidesSetFactory(module, logEnvironmentProvider);
    }

    @Override
    public final Object get() {
        LogEnvironment logEnvironment = (LogEnvironment) logEnvironmentProvider.get();
        Set set = module.provideSet(logEnvironment);
        // The module's result is checked with the non-null provides message before it is returned;
        // nothing is cached between calls.
        ResourceHelper.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
