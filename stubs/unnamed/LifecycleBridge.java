// Stand-in for the measurement lifecycle bridge that hands activity events to its client.
package unnamed;

public class LifecycleBridge {
    public final MeasurementClient service;

    public LifecycleBridge(MeasurementClient service) {
        this.service = service;
    }
}
