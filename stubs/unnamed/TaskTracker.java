// Stand-in for the ads SDK's task tracker, used by the bundled fragments.
package unnamed;

public interface TaskTracker {
}
