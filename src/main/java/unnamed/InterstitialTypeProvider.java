/*
 * Singleton factory whose get() always returns the constant string "interstitial".
 */
package unnamed;

public final class InterstitialTypeProvider implements InstanceFactory
{
    public static final InterstitialTypeProvider INSTANCE = new InterstitialTypeProvider();

    @Override
    public final Object get() {
        ResourceHelper.checkNotNull("interstitial", "Cannot return null from a non-@Nullable @Provides method");
        return "interstitial";
    }
}
