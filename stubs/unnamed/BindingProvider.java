// Stand-in for the injection library's provider interface used by the bundled ads fragments.
package unnamed;

public interface BindingProvider {
    Object get();
}
