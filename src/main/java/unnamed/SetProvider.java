/*
 * Factory that, on every get(), takes a fresh value from the provider and wraps it in a new
 * SetWrapper.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements InstanceFactory
{
    public final InstanceProvider provider;
    
    @Override
    public final Object get() {
        // Throws ClassCastException if the provider returns something that is not a Set.
        return new SetWrapper((Set) this.provider.get());
    }
    
    public SetProvider(final InstanceProvider provider) {
        this.provider = provider;
    }
}
