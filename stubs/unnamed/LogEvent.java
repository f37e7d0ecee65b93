// Stand-in for one event of the logging client: payload and codes, sent by log().
package unnamed;

public abstract class LogEvent {
    public final byte[] payload;
    public int eventCode;
    public int secondaryCode = -1;

    protected LogEvent(byte[] payload) {
        this.payload = payload;
    }

    public abstract void log();
}
