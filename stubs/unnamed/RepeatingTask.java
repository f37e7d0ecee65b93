// Stand-in for the futures library's repeating task: a future that only ever ends by failing.
package unnamed;

public final class RepeatingTask extends BaseFuture implements Runnable {
    private final Runnable task;

    public RepeatingTask(Runnable task) {
        if (task == null) {
            throw new NullPointerException();
        }
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            setException(t);
            throw t;
        }
    }
}
