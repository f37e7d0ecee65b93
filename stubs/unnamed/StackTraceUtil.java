// Stand-in for the ads SDK's stack trace printer.
package unnamed;

import java.io.PrintWriter;

public final class StackTraceUtil {
    public static final StackTraceUtil printer = new StackTraceUtil();

    public void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
