// Stand-in for the ads SDK's delegate returned by an AdController.
package unnamed;

public interface AdDelegate {
}
