// Stand-in for the ads SDK's handle on a loading engine: a future of the engine.
package unnamed;

public final class EngineHandle {
    public final ObservableFuture future;

    public EngineHandle(ObservableFuture future) {
        this.future = future;
    }
}
