// Stand-in for the injection library's factory interface used by the bundled providers.
package unnamed;

public interface InstanceFactory extends InstanceProvider {
}
