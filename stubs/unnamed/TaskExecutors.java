// Stand-in for the ads SDK's executors for chained results: the default runs tasks in place.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor defaultExecutor = Runnable::run;

    private TaskExecutors() {
    }
}
