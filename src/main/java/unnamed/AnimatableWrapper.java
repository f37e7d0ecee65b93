/*
 * Adapts an Android Animatable to AnimationControl, so start and stop go straight to the wrapped
 * object.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public class AnimatableWrapper extends AnimationControl
{
    public final Animatable animatable;

    public AnimatableWrapper(final Animatable animatable) {
        // AnimationControl gets null here because every call is handled by the wrapped Animatable.
        super(null);
        this.animatable = animatable;
    }

    @Override
    public void start()
    {
        this.animatable.start();
    }

    @Override
    public void stop()
    {
        this.animatable.stop();
    }
}
