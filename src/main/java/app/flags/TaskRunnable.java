/*
 * Runs one deferred event step on a ConsentSettings. It stores the event, calls update with false
 * and the start time, then dispatches the event with the end time, true and the flag. When the
 * HANDLE_PREVIOUS_EVENT config is enabled, it also passes the event and the previous event to
 * handlePreviousEvent.
 */
package app.flags;

import com.google.android.gms.internal.measurement.k4;

public final class TaskRunnable implements Runnable {
    public final ConsentSettings service;
    public final Event event;
    public final long startTime;
    public final long endTime;
    public final boolean flag;

    public TaskRunnable(ConsentSettings service, Event event, long startTime, long endTime, boolean flag, Event previousEvent) {
        this.service = service;
        this.event = event;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flag = flag;
        this.previousEvent = previousEvent;
    }

    public final Event previousEvent;

    @Override
    public final void run() {
        ConsentSettings service = this.service;
        Event event = this.event;
        service.setEvent(event);
        // The update runs between storing the event and dispatching it; DispatchRunnable's mode 0
        // path goes straight to dispatch.
        service.update(false, this.startTime);
        Event t = this.event;
        long l = this.endTime;
        ConsentSettings.dispatch(this.service, t, l, true, this.flag);
        k4.c();
        AppMeasurementService app = (AppMeasurementService) service.host;
        if (app.config.isEnabled((String) null, CardAdapter.HANDLE_PREVIOUS_EVENT)) {
            ConsentSettings.handlePreviousEvent(service, event, this.previousEvent);
        }
    }
}
