// Stand-in for the ads SDK's request logger, used by the bundled fragments.
package unnamed;

public interface RequestLogger {
}
