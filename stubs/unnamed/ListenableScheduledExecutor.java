// Stand-in for the futures library's listening scheduled executor interface.
package unnamed;

public interface ListenableScheduledExecutor extends BackgroundExecutor {
}
