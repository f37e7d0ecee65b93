// Stand-in for the ads SDK's scheduled task: holds the executors and configuration it is given.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTask {
    public final BackgroundExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final TaskConfig config;

    public ScheduledTask(BackgroundExecutor executor, ScheduledExecutorService scheduler, TaskConfig config) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.config = config;
    }
}
