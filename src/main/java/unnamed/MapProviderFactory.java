/*
 * Factory whose get builds a new MapAggregator from three maps, a listener provider and a time
 * source.
 */
package unnamed;

import java.util.Map;

public final class MapProviderFactory implements ObjectFactory {
    public final ObjectProvider firstMapProvider;
    public final ObjectProvider secondMapProvider;
    public final ObjectProvider thirdMapProvider;
    public final ObjectProvider listener;
    public final ObjectProvider timeSourceProvider;

    public MapProviderFactory(ObjectProvider firstMapProvider, ObjectProvider secondMapProvider,
                              ObjectProvider thirdMapProvider, ObjectProvider listener,
                              ObjectProvider timeSourceProvider) {
        this.firstMapProvider = firstMapProvider;
        this.secondMapProvider = secondMapProvider;
        this.thirdMapProvider = thirdMapProvider;
        this.listener = listener;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final Object get() {
        // Every call reads the providers again, so nothing is cached. The listener provider is
        // passed as it is rather than resolved with get, unlike the others.
        return new MapAggregator((Map) firstMapProvider.get(), (Map) secondMapProvider.get(), (Map) thirdMapProvider.get(), listener, (TimeSource) timeSourceProvider.get());
    }
}
