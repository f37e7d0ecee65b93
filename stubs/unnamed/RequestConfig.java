// Stand-in for the ads SDK's request configuration, used by the bundled fragments.
package unnamed;

public interface RequestConfig {
}
