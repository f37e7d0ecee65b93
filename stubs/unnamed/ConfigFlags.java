// Stand-in for the ads SDK's flag table: the two URL flags the bundled fragments read (no URL).
package unnamed;

public final class ConfigFlags {
    public static final AdFlag signalUrlFlag = new FlagStringValue(1, "signal_url", "");
    public static final AdFlag requestUrlFlag = new FlagStringValue(1, "request_url", "");

    private ConfigFlags() {
    }
}
