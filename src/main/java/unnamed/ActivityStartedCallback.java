/*
 * A PendingTask that, when started, reports an activity start to the host service's
 * lifecycleCallbacks, passing the activity wrapped in WrappedObject together with the task's
 * eventTime.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStartedCallback extends PendingTask
{
    public final LifecycleBridge host;
    public final Activity activity;
    
    @Override
    public final void onStart() {
        this.host.service.lifecycleCallbacks.onActivityStarted(new WrappedObject(this.activity), super.eventTime);
    }
    
    public ActivityStartedCallback(final LifecycleBridge host, final Activity activity) {
        // The task registers with host.service, the same service whose lifecycleCallbacks onStart
        // later calls.
        super(host.service, true);
        this.host = host;
        this.activity = activity;
    }
}
