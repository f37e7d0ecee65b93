// Stand-in for the ads SDK's subscribe step chained without starting the engine.
package unnamed;

public final class LaterSubscribeStep extends SubscribeStep {
    public LaterSubscribeStep(String eventName, EventHandler handler) {
        super(eventName, handler);
    }
}
