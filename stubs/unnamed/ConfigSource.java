// Stand-in for the ads SDK's configuration source, used by the bundled fragments.
package unnamed;

public interface ConfigSource {
}
