// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** The measurement service's components; the check methods throw when a component is missing. */
public class AppMeasurementService {
    public LoggerHelper logger = new LoggerHelper();
    public ParamStore paramStore = new ParamStore();
    public NameFormatter nameFormatter = new NameFormatter();
    public AnalyticsStorage storage = new AnalyticsStorage();
    public ConsentSettings consent = new ConsentSettings();
    public TaskExecutor executor = new TaskExecutor();
    public TaskExecutor taskExecutor = executor;
    public TaskExecutor scheduler = executor;
    public Object referrerComponent = new Object();
    public EventDispatcher eventDispatcher = new EventDispatcher(this);
    public EngagementTracker engagementTracker = new EngagementTracker(this);
    public ActivityTimer activityTimer = new ActivityTimer(this);

    public ActivityTimer activityTimer() {
        return activityTimer;
    }

    public static void requireInitialized(Object component) {
        checkComponent(component);
    }

    public static void requirePresent(Object component) {
        checkComponent(component);
    }

    public static void requireStarted(Object component) {
        checkComponent(component);
    }
    public Clock clock = new Clock();
    public Config config = new Config();
    public EventLogger eventLogger = new EventLogger();
    public boolean enabled = true;
    public SessionController sessionController = new SessionController();

    public boolean isEnabled() {
        return enabled;
    }

    public SessionController getSessionController() {
        return sessionController;
    }

    public static void checkStorage(Object component) {
        checkComponent(component);
    }

    public static void checkLogger(Object component) {
        checkComponent(component);
    }

    public static void checkEventLogger(Object component) {
        checkComponent(component);
    }

    /** The service's wall clock. */
    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    /** Flag lookup; a flag is on when it is in enabledFlags. */
    public static class Config extends MeasurementConfig {
        public final java.util.EnumSet<Flags> enabledFlags = java.util.EnumSet.noneOf(Flags.class);

        public boolean isFlagEnabled(String appId, Flags flag) {
            return enabledFlags.contains(flag);
        }
    }

    /** Session id holder that a reset starts over. */
    public static class SessionController {
        public int resets;

        public void resetSession() {
            resets++;
        }
    }

    public static void ensureInitialized(Object component) {
        checkComponent(component);
    }

    public static void checkActive(Object component) {
        checkComponent(component);
    }

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkStore(Object component) {
        checkComponent(component);
    }


    /** Conditional user properties held by the service; none are kept here. */
    public java.util.List getConditionalProperties(String origin, String name, QueryParams params) throws android.os.RemoteException {
        return new java.util.ArrayList();
    }

    public java.util.List getConditionalPropertiesForApp(String appId, String origin, String name) throws android.os.RemoteException {
        return new java.util.ArrayList();
    }

    /** Formats names for log lines. */
    public static class NameFormatter {
        public String formatName(String name) {
            return name;
        }

        public String formatParamName(String name) {
            return name;
        }
    }
}
