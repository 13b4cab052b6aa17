/*
 * Holds the arguments for one of two deferred dispatch calls, picked by the constructor used. Mode
 * 0 stores the first event on a ConsentSettings and dispatches it with the timestamp. When the
 * HANDLE_PREVIOUS_EVENT config is enabled, it also hands the first and second events to
 * handlePreviousEvent. Mode 1 forwards both payloads, the timestamp and the flag to
 * EventDispatcher.process.
 */
package app.flags;

import com.google.android.gms.internal.measurement.k4;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 for the ConsentSettings constructor, 1 for the EventDispatcher one; run casts target,
     * first and second according to it.
     */
    public final int mode;
    public final Dispatchable target;
    public final Object first;

    public DispatchRunnable(ConsentSettings target, Event first, long timestamp, boolean enabled, Event second) {
        this.mode = 0;
        this.target = target;
        this.first = first;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.second = second;
    }

    public final Object second;
    public final long timestamp;
    public final boolean enabled;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ConsentSettings settings = (ConsentSettings) this.target;
                Event event = (Event) this.first;
                settings.setEvent(event);
                Event current = (Event) this.first;
                long time = this.timestamp;
                // Passes false as the fourth argument and makes no update call, unlike
                // TaskRunnable, which passes true.
                ConsentSettings.dispatch((ConsentSettings) this.target, current, time, false, this.enabled);
                k4.c();
                AppMeasurementService app = (AppMeasurementService) settings.host;
                if (app.config.isEnabled((String) null, CardAdapter.HANDLE_PREVIOUS_EVENT)) {
                    ConsentSettings.handlePreviousEvent(settings, event, (Event) this.second);
                }
                break;
            default:
                ((EventDispatcher) this.target).process((EventPayload) this.first, (EventPayload) this.second, this.timestamp, this.enabled, null);
                break;
        }
    }

    public DispatchRunnable(EventDispatcher dispatcher, EventPayload first, EventPayload second, long timestamp, boolean enabled) {
        this.mode = 1;
        this.target = dispatcher;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
