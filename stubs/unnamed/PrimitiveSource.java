// Stand-in for the source type given to the bundled DelegateHolder.
package unnamed;

public interface PrimitiveSource {
}
