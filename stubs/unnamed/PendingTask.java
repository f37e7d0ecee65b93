// Stand-in for the measurement client's queued task; it records when it was made.
package unnamed;

public abstract class PendingTask implements Runnable {
    public final MeasurementClient client;
    public final boolean option;
    public final long eventTime;

    protected PendingTask(MeasurementClient client, boolean option) {
        this.client = client;
        this.option = option;
        this.eventTime = System.currentTimeMillis();
    }

    public abstract void onStart();

    @Override
    public void run() {
        onStart();
    }
}
