/*
 * Queues event subscriptions on a lazily obtained engine. The first subscribe seeds the chain with
 * a SettableResult that completes when the EngineSource's handle future does; each subscribe or
 * subscribeLater then chains a new step onto the current result on the default executor and stores
 * the result in its place.
 */
package unnamed;

public final class SubscriptionManager {
    public EngineSource holder;
    public PendingResult subscription;

    public final void subscribe(final String eventName, final EventHandler handler) {
        // Seeds the chain before the step is added, so the step is chained onto the engine result.
        ensureInitialized();
        this.subscription = ResultChains.chain(this.subscription, new SubscribeStep(eventName, handler), TaskExecutors.defaultExecutor);
    }

    public final void subscribeLater(final String eventName, final EventHandler handler) {
        // Unlike subscribe, this does not seed the chain, so it relies on the existing
        // subscription.
        this.subscription = ResultChains.chain(this.subscription, new LaterSubscribeStep(eventName, handler), TaskExecutors.defaultExecutor);
    }

    public final void ensureInitialized() {
        // The engine is requested only once, while subscription is still null; later calls return
        // at once.
        if (this.subscription == null) {
            final SettableResult seed = new SettableResult();
            this.subscription = seed;
            final EngineHandle handle = this.holder.obtain();
            final ResultConsumer consumer = seed::set;
            final FailureForwarder forwarder = new FailureForwarder(seed);
            // Success sets the seed to the engine value, and failure is passed to the seed by
            // FailureForwarder, so every step chained on it sees the same outcome.
            ResourceHelper.addCallback(handle.future, new CallbackPair(consumer, forwarder), TaskExecutors.defaultExecutor);
        }
    }

    public SubscriptionManager(final EngineSource holder) {
        this.holder = holder;
    }
}
