// Stand-in for the ads SDK's tracked executor: runs each task on the given executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    public final Executor executor;
    public final ContextSource source;
    public final TaskTracker tracker;

    public ExecutorWrapper(Executor executor, ContextSource source, TaskTracker tracker) {
        this.executor = executor;
        this.source = source;
        this.tracker = tracker;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
