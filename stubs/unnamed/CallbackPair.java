// Stand-in for the ads SDK's future callback made of a success and a failure part.
package unnamed;

public final class CallbackPair {
    public final ResultConsumer success;
    public final FailureForwarder failure;

    public CallbackPair(ResultConsumer success, FailureForwarder failure) {
        this.success = success;
        this.failure = failure;
    }

    public void onSuccess(Object value) {
        success.accept(value);
    }

    public void onFailure(Throwable t) {
        failure.onFailure(t);
    }
}
