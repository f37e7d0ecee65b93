// Stand-in for the ads SDK's shared executors: one background pool.
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorPool {
    public static final BackgroundExecutor background = new ExecutorServiceWrapper(Executors.newCachedThreadPool());

    private ExecutorPool() {
    }
}
