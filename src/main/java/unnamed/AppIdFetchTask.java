/*
 * Client task that asks the measurement service for the GMP app id through a callback; if the task
 * fails, the callback receives null instead.
 */
package unnamed;

public final class AppIdFetchTask extends ClientTask {
    public final MeasurementClient instance;
    public final GmpAppIdCallback client;

    public AppIdFetchTask(MeasurementClient instance, GmpAppIdCallback client) {
        super(instance, true);
        this.instance = instance;
        this.client = client;
    }

    @Override
    public final void execute() {
        instance.service.getGmpAppId(client);
    }

    @Override
    public final void onFailure() {
        client.deliverResult(null);
    }
}
