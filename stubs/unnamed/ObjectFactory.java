// Stand-in for the injection library's factory interface used by the bundled factories.
package unnamed;

public interface ObjectFactory extends ObjectProvider {
}
