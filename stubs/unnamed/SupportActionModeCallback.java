// Stand-in for appcompat's action mode callback as the dialog delegate callback receives it.
package unnamed;

public interface SupportActionModeCallback extends ActionModeCallback {
}
