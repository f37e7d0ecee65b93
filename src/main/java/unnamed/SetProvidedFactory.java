/*
 * Lazily builds one SetWrapper around the provided set and caches it on the module, so later calls
 * return the same wrapper.
 */
package unnamed;

import java.util.Set;

public final class SetProvidedFactory implements InstanceFactory {
    public final SetCollectionHolder module;
    public final InstanceProvider setProvider;

    public SetProvidedFactory(SetCollectionHolder module, InstanceProvider setProvider) {
        this.module = module;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        SetCollectionHolder module = this.module;
        // The provider is queried on every call, even when a cached wrapper already exists and
        // this set goes unused.
        Set set = (Set) this.setProvider.get();
        if (module.config == null) {
            module.config = new SetWrapper(set);
        }
        SetWrapper config = module.config;
        ResourceHelper.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
