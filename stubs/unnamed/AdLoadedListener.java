// Stand-in for the ads SDK's ad-loaded listener interface.
package unnamed;

public interface AdLoadedListener {
    void onAdLoaded();
}
