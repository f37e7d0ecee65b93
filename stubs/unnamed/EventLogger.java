// Stand-in for the logging client of the bundled CrashReporter.
package unnamed;

public interface EventLogger {
    LogEvent newEvent(byte[] payload);
}
