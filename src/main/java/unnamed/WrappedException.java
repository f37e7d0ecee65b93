/*
 * Checked exception that can be built with no details, with a message or with a cause.
 */
package unnamed;

public class WrappedException extends Exception {
    public WrappedException() {
    }

    /**
     * This overload stores no message and no cause.
     */
    public WrappedException(final ExceptionMarker marker) {
    }

    public WrappedException(final String s) {
        super(s);
    }

    public WrappedException(final Throwable t) {
        super(t);
    }
}
