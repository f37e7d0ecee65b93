// Stand-in for the injection library's provider interface used by the bundled providers.
package unnamed;

public interface InstanceProvider {
    Object get();
}
