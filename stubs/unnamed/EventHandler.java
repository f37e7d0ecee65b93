// Stand-in for the ads SDK's named-event handler.
package unnamed;

import java.util.Map;

public interface EventHandler {
    void onEventReceived(Object source, Map params);
}
