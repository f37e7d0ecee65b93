// Stand-in for appcompat's action mode type, used by the bundled action mode callback.
package unnamed;

public interface ActionModeHandle {
}
