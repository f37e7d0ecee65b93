// Stand-in for the ads SDK's ad component interface that AdController extends.
package unnamed;

public interface AdComponent {
}
