/*
 * Contract for an ad component covering listener wiring, load state, event and message forwarding,
 * custom data, delegate access and teardown.
 */
package unnamed;

public interface AdController extends AdComponent {
    void setListener(final AdControllerListener p0);

    boolean isLoaded();

    void recordEvent(final String p0);

    void sendMessage(final String p0);

    void destroy();

    void setCustomData(final String p0);

    AdDelegate getDelegate();
}
