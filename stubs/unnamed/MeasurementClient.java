// Stand-in for the measurement client: its service connection and activity lifecycle sink.
package unnamed;

public class MeasurementClient {
    public interface Service {
        void getGmpAppId(GmpAppIdCallback callback);
    }

    public interface LifecycleCallbacks {
        void onActivityStarted(WrappedObject activity, long eventTime);
    }

    public Service service;
    public LifecycleCallbacks lifecycleCallbacks;
}
