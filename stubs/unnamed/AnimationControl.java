// Stand-in for the support library's animatable drawable control: start and stop.
package unnamed;

public abstract class AnimationControl {
    public final Object owner;

    protected AnimationControl(Object owner) {
        this.owner = owner;
    }

    public abstract void start();

    public abstract void stop();
}
