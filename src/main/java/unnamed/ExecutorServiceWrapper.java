/*
 * Adapts an ExecutorService to the BaseExecutorService type by forwarding execute and each
 * lifecycle method shown to the wrapped executor. Task rejection, shutdown behavior, termination
 * waits and the list returned by shutdownNow therefore all come from that executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends BaseExecutorService {
    public final ExecutorService executor;

    public ExecutorServiceWrapper(ExecutorService executor) {
        // A null executor fails at construction instead of on the first forwarded call.
        if(executor == null) {
            throw new NullPointerException();
        }
        this.executor = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return executor.shutdownNow();
    }
}
