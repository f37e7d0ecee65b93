/*
 * Holds the Throwable that ended a future. FALLBACK_INSTANCE is one shared failure built on a
 * stackless exception.
 */
package unnamed;

public final class ExecutionFailure {

    public static final ExecutionFailure FALLBACK_INSTANCE =
            new ExecutionFailure(new StacklessException("Failure occurred while trying to finish a"
                    + " future."));

    public final Throwable cause;

    public ExecutionFailure(Throwable failureCause) {
        // Null causes are rejected here, so cause is never null.
        if (failureCause == null) {
            throw new NullPointerException();
        }
        cause = failureCause;
    }
}
