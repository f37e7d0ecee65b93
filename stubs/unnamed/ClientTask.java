// Stand-in for the measurement client's service call task; it fails when no service is bound.
package unnamed;

public abstract class ClientTask implements Runnable {
    public final MeasurementClient client;
    public final boolean option;

    protected ClientTask(MeasurementClient client, boolean option) {
        this.client = client;
        this.option = option;
    }

    public abstract void execute();

    public abstract void onFailure();

    @Override
    public void run() {
        if (client.service == null) {
            onFailure();
        } else {
            execute();
        }
    }
}
