// Stand-in for the injection library's factory interface used by the bundled ads fragments.
// A factory that provides only through a static method (ValueProvider) has no instance value.
package unnamed;

public interface BindingFactory extends BindingProvider {
    @Override
    default Object get() {
        throw new UnsupportedOperationException(getClass().getName() + " provides through its static method");
    }
}
