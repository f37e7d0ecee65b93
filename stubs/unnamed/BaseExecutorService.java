// Stand-in for the futures library's abstract listening executor service.
package unnamed;

import java.util.concurrent.AbstractExecutorService;

public abstract class BaseExecutorService extends AbstractExecutorService implements BackgroundExecutor {
}
