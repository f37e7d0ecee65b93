// Stand-in for the ads SDK's scheduled-task configuration, used by the bundled fragments.
package unnamed;

public interface TaskConfig {
}
