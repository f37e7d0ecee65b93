// Stand-in for appcompat's fade-out end listener; it hides the mode view as PopupHideListener does.
package unnamed;

public final class DelegateAnimationListener extends PopupHideListener {
    public DelegateAnimationListener(CallbackDelegate delegate) {
        super(new ActionModeWrapper(delegate.owner));
    }
}
