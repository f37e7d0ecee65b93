/*
 * Immutable value object that reports an ad adapter's initialization state, description and
 * latency through the AdapterStatus interface. The constructor fixes all three values, and each
 * getter returns one field unchanged, with no range or null checks.
 */
package unnamed;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusImpl implements AdapterStatus {
    public final String description;
    public final int latency;
    public final AdapterStatus.State state;

    public AdapterStatusImpl(AdapterStatus.State state, String description, int latency) {
        this.state = state;
        this.description = description;
        this.latency = latency;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final AdapterStatus.State getInitializationState() {
        return this.state;
    }

    @Override
    public final int getLatency() {
        return this.latency;
    }
}
