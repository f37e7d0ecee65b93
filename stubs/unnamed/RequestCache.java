// Stand-in for the ads SDK's request cache, used by the bundled fragments.
package unnamed;

public interface RequestCache {
}
