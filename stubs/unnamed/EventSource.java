// Stand-in for the ads SDK's event source, used by the bundled fragments.
package unnamed;

public interface EventSource {
}
