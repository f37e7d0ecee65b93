// Stand-in for the ads SDK's logging environment, used by the bundled fragments.
package unnamed;

public interface LogEnvironment {
}
