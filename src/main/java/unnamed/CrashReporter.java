/*
 * Reports client events to an EventLogger once asynchronous setup has finished. The constructor
 * queues CrashReporterInitializer on the context's executor; logEvent waits on the shared
 * initLatch, then builds a ClientEvent with the package name, value, optional detail and optional
 * exception trace, serialises it and logs it with the given codes. A static helper supplies random
 * ints.
 */
package unnamed;

import android.os.Build;
import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class CrashReporter {
    /**
     * Static and shared, so once opened it lets logEvent calls on every instance proceed.
     */
    public static final ConditionVariable initLatch;
    public static volatile EventLogger client;
    public volatile Boolean enabled;
    public static volatile Random random;
    public ReporterContext context;

    static {
        initLatch = new ConditionVariable();
        CrashReporter.client = null;
        CrashReporter.random = null;
    }

    /**
     * Double-checked locking on the volatile field creates at most one shared Random, even when
     * several threads call this at once.
     */
    public static Random getRandom() {
        if (CrashReporter.random == null) {
            synchronized (CrashReporter.class) {
                if (CrashReporter.random == null) {
                    CrashReporter.random = new Random();
                }
            }
        }
        return CrashReporter.random;
    }

    public static int nextRandomInt() {
        try {
            // On API 21 and above each thread gets its own ThreadLocalRandom; older devices, or
            // any RuntimeException thrown here, fall back to the shared Random.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return ThreadLocalRandom.current().nextInt();
            }
            return getRandom().nextInt();
        } catch (RuntimeException ex) {
            return getRandom().nextInt();
        }
    }

    public CrashReporter(final ReporterContext context) {
        this.context = context;
        // Setup runs on the context's executor rather than the caller's thread, so enabled and
        // client may still be unset when the constructor returns.
        context.executor.execute(new CrashReporterInitializer(this));
    }

    public final void logEvent(final int eventCode, final int secondaryCode, final long eventValue, final String detail, final Exception ex) {
        // Any Exception thrown while waiting, building or sending is swallowed, so logEvent never
        // passes an Exception to its caller.
        try {
            // Blocks the calling thread until initLatch is opened; once it is open, later calls
            // return at once.
            CrashReporter.initLatch.block();
            // Nothing is logged unless enabled is true and a client is set; a still-null enabled
            // throws on unboxing, and the catch below swallows that.
            if (this.enabled && CrashReporter.client != null) {
                final MessageBuilder builder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.newBuilder();
                final String packageName = this.context.appContext.getPackageName();
                // copyOnWrite is called before each change so that every setter writes to the
                // builder's own instance.
                builder.copyOnWrite();
                ClientEvent.setPackageName((ClientEvent) builder.instance, packageName);
                builder.copyOnWrite();
                final ClientEvent event = (ClientEvent) builder.instance;
                // Bit 2 marks eventValue as set in the message's presence bitfield.
                event.bitField0 |= 2;
                event.eventValue = eventValue;
                if (detail != null) {
                    builder.copyOnWrite();
                    ClientEvent.setDetail((ClientEvent) builder.instance, detail);
                }
                if (ex != null) {
                    final StringWriter out = new StringWriter();
                    final PrintWriter writer = new PrintWriter(out);
                    // The full stack trace is rendered into a string and stored along with the
                    // exception's class name.
                    StackTraceUtil.printer.printStackTrace(ex, writer);
                    final String stackTrace = out.toString();
                    builder.copyOnWrite();
                    ClientEvent.setStackTrace((ClientEvent) builder.instance, stackTrace);
                    final String name = ex.getClass().getName();
                    builder.copyOnWrite();
                    ClientEvent.setExceptionClass((ClientEvent) builder.instance, name);
                }
                final EventLogger logger = CrashReporter.client;
                final ClientEvent message = (ClientEvent) builder.build();
                final LogEvent logEvent = logger.newEvent(message.toBytes());
                logEvent.eventCode = eventCode;
                // A secondaryCode of -1 means "not given", so the event keeps its own value for
                // that field.
                if (secondaryCode != -1) {
                    logEvent.secondaryCode = secondaryCode;
                }
                logEvent.log();
            }
        } catch (Exception ex2) {}
    }
}
