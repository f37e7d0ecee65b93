// Stand-in for the ads SDK's native ad data, used by the bundled fragments.
package unnamed;

public interface NativeAdData {
}
