// Stand-in for the ads SDK's listener of an AdController.
package unnamed;

public interface AdControllerListener {
}
