// Stand-in for the ads SDK's holder of three injected maps, a listener provider and a clock.
package unnamed;

import java.util.Map;

public final class MapAggregator {
    public final Map first;
    public final Map second;
    public final Map third;
    public final ObjectProvider listener;
    public final TimeSource timeSource;

    public MapAggregator(Map first, Map second, Map third, ObjectProvider listener, TimeSource timeSource) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.listener = listener;
        this.timeSource = timeSource;
    }
}
