// Stand-in for the injection library's provider interface used by the bundled factories.
package unnamed;

public interface ObjectProvider {
    Object get();
}
