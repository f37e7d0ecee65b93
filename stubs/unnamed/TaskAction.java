// Stand-in for the ads SDK's runnable action type.
package unnamed;

public interface TaskAction extends Runnable {
}
