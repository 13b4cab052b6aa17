// Stand-in for the Firebase measurement core (keeps nothing beyond memory; not served by any registry).
package analytics;

import android.content.Context;
import app.flags.AnalyticsStorage;
import app.flags.LoggerHelper;
import app.flags.ParamStore;
import app.flags.TaskExecutor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasurementCore {
    public Context context;
    public final LoggerHelper logger = new LoggerHelper();
    public final TaskExecutor executor = new TaskExecutor();
    public final Config config = new Config();
    public final AnalyticsStorage storage = new AnalyticsStorage();
    public final Object clock = new Object();
    public final ParamStore paramStore = new ParamStore();
    public final SessionTracker sessionTracker = new SessionTracker();
    public final IdProvider idProvider = new IdProvider();
    public final ConditionalStore conditionalStore = new ConditionalStore();
    public boolean enabled;

    public static void ensureInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureActive(Object component) {
        ensureInitialized(component);
    }

    public static void ensureNotNull(Object component) {
        ensureInitialized(component);
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ConditionalStore getConditionalStore() {
        return conditionalStore;
    }

    /** Flag values by name; unset flags read as null / false. */
    public static class Config {
        public final Map<String, Object> values = new HashMap<>();

        public String getString(String appId, String flag) {
            Object v = values.get(flag);
            return v == null ? null : String.valueOf(v);
        }

        public boolean getBoolean(String appId, String flag) {
            return Boolean.TRUE.equals(values.get(flag));
        }
    }

    public static class IdProvider {
        public String appId;

        public String getAppId() {
            return appId;
        }
    }

    public static class ConditionalStore {
        public final List<ConditionalProperty> properties = new ArrayList<>();

        public void setConditionalProperty(ConditionalProperty property) {
            properties.add(property);
        }
    }
}
