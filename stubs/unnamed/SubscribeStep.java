// Stand-in for the ads SDK's step that subscribes a handler to an event on the loaded engine.
package unnamed;

public class SubscribeStep implements ThrowingFunction {
    public interface Target {
        void subscribe(String eventName, EventHandler handler);
    }

    public final String eventName;
    public final EventHandler handler;

    public SubscribeStep(String eventName, EventHandler handler) {
        this.eventName = eventName;
        this.handler = handler;
    }

    @Override
    public ResultFuture apply(Object engine) {
        if (engine instanceof Target) {
            ((Target) engine).subscribe(eventName, handler);
        }
        SettableResult result = new SettableResult();
        result.set(engine);
        return result;
    }
}
