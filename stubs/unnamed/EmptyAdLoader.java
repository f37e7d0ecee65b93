// Stand-in for the ads SDK's ad loader used when ads are unavailable; it loads nothing.
package unnamed;

public final class EmptyAdLoader {
}
