// Stand-in for the component type of the bundled DelegateHolder.
package unnamed;

public interface PrimitiveComponent {
}
