/*
 * Singleton factory whose get() creates a new DefaultComponent on every call instead of caching
 * one.
 */
package unnamed;

public final class DefaultComponentProvider implements InstanceFactory
{
    public static final DefaultComponentProvider INSTANCE = new DefaultComponentProvider();

    public static DefaultComponentProvider getInstance() {
        return INSTANCE;
    }
    
    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
