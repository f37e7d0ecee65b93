// Stand-in for the futures library's async transform: feeds a result into the next step.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.Executor;

public final class ResultChains {
    private ResultChains() {
    }

    /**
     * Cancelling the returned result cancels neither input nor the future the step returns, unlike
     * Guava's transformAsync, which passes cancellation on to both.
     */
    public static PendingResult chain(PendingResult input, ThrowingFunction step, Executor executor) {
        SettableResult output = new SettableResult();
        input.addListener(() -> {
            try {
                ResultFuture next = step.apply(input.get());
                next.addListener(() -> forward(next, output), Runnable::run);
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Exception e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }

    private static void forward(Future<?> from, SettableResult to) {
        try {
            to.set(from.get());
        } catch (ExecutionException e) {
            to.setException(e.getCause());
        } catch (Exception e) {
            to.setException(e);
        }
    }
}
