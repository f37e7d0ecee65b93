/*
 * Forwards ad-click events to an AdClickSource's listener while holding the source only through a
 * WeakReference, so this handler does not keep the source alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakAdClickListener implements EventHandler
{
    public WeakReference listenerRef;
    
    @Override
    public final void onEventReceived(final Object o, final Map map) {
        final AdClickSource source;
        // Once the source has been garbage collected, events are ignored without error.
        if ((source = (AdClickSource) this.listenerRef.get()) == null) {
            return;
        }
        if ("".equals((String) map.get("eventName"))) {
            source.listener.onAdClicked();
        }
    }
    
    public WeakAdClickListener(final AdClickSource referent, final AdClickOrigin origin) {
        this.listenerRef = new WeakReference<>(referent);
    }
}
