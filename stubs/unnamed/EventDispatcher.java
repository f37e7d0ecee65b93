// Stand-in for the ads SDK's event dispatcher: an event source paired with the executor it runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class EventDispatcher {
    public final EventSource source;
    public final Executor executor;

    public EventDispatcher(EventSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
