// Stand-in for the support library's view animator set: its animators and one listener.
package unnamed;

import java.util.ArrayList;

public class AnimatorGroup {
    public final ArrayList<ViewAnimator> animators = new ArrayList<>();
    public ViewAnimatorCallback listener;
    public boolean running;
}
