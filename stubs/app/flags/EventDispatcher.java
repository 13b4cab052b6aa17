// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** Hands events to the measurement engine. */
public class EventDispatcher extends base.ServiceBase implements Dispatchable {
    public MeasurementEngine engine = new MeasurementEngine();
    public final Object lock = new Object();
    public final java.util.Map screens = new java.util.concurrent.ConcurrentHashMap();
    public volatile android.app.Activity currentActivity;
    public volatile boolean resumed;
    public volatile boolean paused;
    public volatile EventPayload currentScreen;
    public volatile EventPayload previousScreen;
    public volatile EventPayload storedScreen;

    public EventDispatcher() {
        this(null);
    }

    public EventDispatcher(Object service) {
        super(service);
    }

    /** Brings back the screen saved under "com.google.app_measurement.screen_service". */
    public void restoreScreen(android.app.Activity activity, android.os.Bundle bundle) {
        android.os.Bundle saved = bundle == null ? null : bundle.getBundle("com.google.app_measurement.screen_service");
        if (saved != null) {
            screens.put(activity, new EventPayload(saved.getString("name"), saved.getString("referrer_name"), saved.getLong("id")));
        }
    }

    public EventPayload screenFor(android.app.Activity activity) {
        EventPayload screen = (EventPayload) screens.get(activity);
        if (screen == null) {
            screen = new EventPayload(null, activity.getClass().getCanonicalName(), System.nanoTime());
            screens.put(activity, screen);
        }
        return screen;
    }

    /**
     * In this stub this only shifts the current screen into previousScreen, while the SDK's screen
     * service also schedules the screen change to be processed and logged.
     */
    public void setCurrentScreen(android.app.Activity activity, EventPayload screen, boolean force) {
        previousScreen = currentScreen;
        currentScreen = screen;
    }

    /**
     * Does nothing in this stub, whereas the SDK's screen service logs the screen change as an
     * event here.
     */
    public void process(EventPayload screen, EventPayload previous, long time, boolean force, android.os.Bundle params) {
    }

    public void dispatch(EventRecord event, AppRequest request) {
        engine.logEvent(event, request == null ? null : request.appId);
    }
}
