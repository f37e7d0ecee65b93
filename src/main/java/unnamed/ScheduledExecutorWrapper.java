/*
 * Scheduled executor that wraps each task so it can be listened to. Every schedule method wraps
 * the Runnable or Callable, in a ListenableTask for one-shot runs or a RepeatingTask for periodic
 * ones, passes the wrapper to the underlying ScheduledExecutorService, and returns a
 * ScheduledTaskFuture that pairs the wrapper with the executor's own future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ListenableScheduledExecutor, ScheduledExecutorService {
    public final ScheduledExecutorService scheduledExecutor;

    public ScheduledExecutorWrapper(final ScheduledExecutorService scheduledExecutor) {
        // The superclass gets the same executor, so the calls that do not schedule share the same
        // underlying service.
        super(scheduledExecutor);
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final ScheduledFuture schedule(final Runnable runnable, final long delay, final TimeUnit timeUnit) {
        // A Runnable task is wrapped with a null result, so its future completes with null.
        final ListenableTask task = ListenableTask.fromRunnable(runnable, null);
        // The future keeps both parts: the wrapper for results and listeners, and the executor's
        // future for delay and cancellation.
        return new ScheduledTaskFuture(task, this.scheduledExecutor.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(final Callable callable, final long delay, final TimeUnit timeUnit) {
        final ListenableTask task = ListenableTask.fromCallable(callable);
        return new ScheduledTaskFuture(task, this.scheduledExecutor.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(final Runnable runnable, final long initialDelay, final long period, final TimeUnit timeUnit) {
        // Periodic tasks use RepeatingTask in place of ListenableTask.
        final RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskFuture(task, this.scheduledExecutor.scheduleAtFixedRate(task, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(final Runnable runnable, final long initialDelay, final long delay, final TimeUnit timeUnit) {
        final RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskFuture(task, this.scheduledExecutor.scheduleWithFixedDelay(task, initialDelay, delay, timeUnit));
    }
}
