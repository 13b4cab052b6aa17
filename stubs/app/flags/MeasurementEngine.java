// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The measurement engine, kept in memory: logged events and user properties. */
public class MeasurementEngine {
    public final MeasurementConnector connector = new MeasurementConnector(this);
    public final EventBuilder eventBuilder = new EventBuilder();
    public final EventRuleStore ruleStore = new EventRuleStore();
    public final LoggerHelper logger = new LoggerHelper();
    /** The measurement service, null until one is attached. */
    public AppMeasurementService service;
    private final TaskExecutor worker = new TaskExecutor();
    public final ParamStore paramStore = new ParamStore();
    public final List<EventRecord> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public TaskExecutor worker() {
        return worker;
    }

    /**
     * Does nothing in this stub, while the real engine's thread check throws an
     * IllegalStateException when called off its worker thread.
     */
    public void ensureWorkerThread() {
    }

    public LoggerHelper getLogger() {
        return logger;
    }

    public ParamStore getParamStore() {
        return paramStore;
    }

    /**
     * Always null in this stub, whereas the real engine returns the clock it uses to time events.
     */
    public Object getClock() {
        return null;
    }

    public void logEvent(EventRecord event, String appId) {
        events.add(event);
    }

    public void setUserProperty(ConditionalEvent property, AppRequest request) {
        userProperties.put(property.name, property.getValue());
    }

    public void clearUserProperty(String name, AppRequest request) {
        userProperties.remove(name);
    }

    public void setConditionalProperty(EventJob job, AppRequest request) {
        setUserProperty(job.attribute, request);
    }

    public void clearConditionalProperty(EventJob job, AppRequest request) {
        clearUserProperty(job.attribute.name, request);
    }
}
