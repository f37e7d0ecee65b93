/*
 * Adapts a Callable to CancellableTask. runCallable invokes the callable, and setResult completes
 * the TaskFuture with the value or with the given throwable. Whether the task is done is read from
 * the future.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFutureTask extends CancellableTask {
    public final TaskFuture future;
    public final Callable callable;

    public CallableFutureTask(TaskFuture future, Callable callable) {
        this.future = future;
        if (callable == null) {
            throw new NullPointerException();
        }
        this.callable = callable;
    }

    @Override
    public final void setResult(Object result, Throwable throwable) {
        // A non-null throwable wins, even if a result is passed as well.
        if (throwable == null) {
            future.set(result);
        } else {
            future.setException(throwable);
        }
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object runCallable() throws Exception {
        return callable.call();
    }

    @Override
    public final String describeTask() {
        return callable.toString();
    }
}
