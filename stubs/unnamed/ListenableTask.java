// Stand-in for the futures library's listenable future task: a future completed by running it.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public class ListenableTask extends TaskFuture implements Runnable {
    private final CallableFutureTask task;

    public ListenableTask(Callable callable) {
        this.task = new CallableFutureTask(this, callable);
    }

    public static ListenableTask fromRunnable(Runnable runnable, Object result) {
        return new ListenableTask(Executors.callable(runnable, result));
    }

    public static ListenableTask fromCallable(Callable callable) {
        return new ListenableTask(callable);
    }

    @Override
    public void run() {
        task.run();
    }
}
