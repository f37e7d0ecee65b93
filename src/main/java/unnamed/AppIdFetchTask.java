package unnamed;

public final class AppIdFetchTask extends ClientTask {
    public final MeasurementClient instance;
    public final GmpAppIdCallback client;

    public AppIdFetchTask(MeasurementClient tdInstance, GmpAppIdCallback iaClient) {
        super(tdInstance, true);
        this.instance = tdInstance;
        this.client = iaClient;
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
