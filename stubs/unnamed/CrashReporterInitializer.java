// Stand-in for the start-up task of the bundled CrashReporter: reporting is on only with a client.
package unnamed;

public final class CrashReporterInitializer implements Runnable {
    public final CrashReporter reporter;

    public CrashReporterInitializer(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        reporter.enabled = CrashReporter.client != null;
        CrashReporter.initLatch.open();
    }
}
