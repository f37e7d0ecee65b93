// Stand-in for appcompat's action mode class.
package unnamed;

public abstract class SupportActionMode implements ActionModeHandle {
}
