/*
 * Future that forwards the timed get straight to BaseFuture, adding the ObservableFuture interface
 * without changing timeout behavior.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TimedFutureTask extends BaseFuture implements ObservableFuture {
    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return super.get(timeout, unit);
    }
}
