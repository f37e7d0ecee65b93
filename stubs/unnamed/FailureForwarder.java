// Stand-in for the ads SDK's failure callback: hands a failure on to a settable result.
package unnamed;

public final class FailureForwarder {
    public final SettableResult target;

    public FailureForwarder(SettableResult target) {
        this.target = target;
    }

    public void onFailure(Throwable failure) {
        target.setException(failure);
    }
}
