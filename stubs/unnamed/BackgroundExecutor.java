// Stand-in for the futures library's listening executor service interface.
package unnamed;

import java.util.concurrent.ExecutorService;

public interface BackgroundExecutor extends ExecutorService {
}
