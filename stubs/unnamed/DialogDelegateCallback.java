// Stand-in for appcompat's delegate callback (action mode events), used by the bundled dialog.
package unnamed;

public interface DialogDelegateCallback {
    void onActionModeStarted(SupportActionMode mode);

    void onActionModeFinished(SupportActionMode mode);

    SupportActionMode onWindowStartingActionMode(SupportActionModeCallback callback);
}
