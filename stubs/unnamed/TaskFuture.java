// Stand-in for the futures library's task future; it is the bundled TimedFutureTask.
package unnamed;

public class TaskFuture extends TimedFutureTask {
}
