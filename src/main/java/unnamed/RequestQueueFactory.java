/*
 * Shared stateless binding whose get() returns a new RequestQueue on each call.
 */
package unnamed;

public final class RequestQueueFactory implements BindingFactory {
    public static final RequestQueueFactory INSTANCE = new RequestQueueFactory();

    @Override
    public final Object get() {
        return new RequestQueue();
    }
}
