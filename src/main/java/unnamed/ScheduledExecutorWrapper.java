package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ListenableScheduledExecutor, ScheduledExecutorService {
    public final ScheduledExecutorService executor2;

    public ScheduledExecutorWrapper(final ScheduledExecutorService executor2) {
        super(executor2);
        this.executor2 = executor2;
    }

    @Override
    public final ScheduledFuture schedule(final Runnable runnable, final long delay, final TimeUnit timeUnit) {
        final ListenableTask task = ListenableTask.fromRunnable(runnable, (Object) null);
        return new ScheduledTaskFuture(task, this.executor2.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(final Callable callable, final long delay, final TimeUnit timeUnit) {
        final ListenableTask task = ListenableTask.fromCallable(callable);
        return new ScheduledTaskFuture(task, this.executor2.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(final Runnable runnable, final long initialDelay, final long period, final TimeUnit timeUnit) {
        final RepeatingTask runnable2 = new RepeatingTask(runnable);
        return new ScheduledTaskFuture(runnable2, this.executor2.scheduleAtFixedRate(runnable2, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(final Runnable runnable, final long initialDelay, final long delay, final TimeUnit timeUnit) {
        final RepeatingTask runnable2 = new RepeatingTask(runnable);
        return new ScheduledTaskFuture(runnable2, this.executor2.scheduleWithFixedDelay(runnable2, initialDelay, delay, timeUnit));
    }
}
