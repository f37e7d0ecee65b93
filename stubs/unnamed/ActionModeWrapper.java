// Stand-in for appcompat's action mode callback wrapper: knows the delegate hosting the mode.
package unnamed;

public class ActionModeWrapper {
    public final ActionModeHost host;

    public ActionModeWrapper(ActionModeHost host) {
        this.host = host;
    }
}
