// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import java.util.concurrent.atomic.AtomicReference;

/** Consent-related settings; appInstanceId caches the id the service returned. */
public class ConsentSettings extends core.ServiceBase implements Dispatchable {
    public volatile Event event;

    public ConsentSettings() {
        this(null);
    }

    public ConsentSettings(Object service) {
        super(service);
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void update(boolean force, long time) {
    }

    public static void dispatch(ConsentSettings settings, Event event, long time, boolean updated, boolean enabled) {
    }

    public static void handlePreviousEvent(ConsentSettings settings, Event event, Event previous) {
    }
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
}
