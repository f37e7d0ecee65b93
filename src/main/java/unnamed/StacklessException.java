package unnamed;

/**
 * Throwable that skips capturing a stack trace, which makes creating it cheaper.
 */
public class StacklessException extends Throwable {
    public StacklessException(String detailMessage) {
        super(detailMessage);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
