// Stand-in for the ads SDK's clock, used by the bundled fragments.
package unnamed;

public interface TimeSource {
}
