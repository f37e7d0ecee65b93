// Stand-in for the futures library's interruptible task: runs once unless its future is done.
package unnamed;

public abstract class CancellableTask implements Runnable {
    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        Object result = null;
        Throwable failure = null;
        try {
            result = runCallable();
        } catch (Throwable t) {
            failure = t;
        }
        setResult(result, failure);
    }

    public abstract boolean isDone();

    public abstract Object runCallable() throws Exception;

    public abstract void setResult(Object result, Throwable failure);

    public abstract String describeTask();
}
