// Stand-in for a Firebase measurement conditional user property (not served by any registry).
package analytics;

import app.flags.ConditionalEvent;
import app.flags.EventRecord;

public class ConditionalProperty {
    public final String appId, origin, triggerEventName;
    public final ConditionalEvent property;
    public final long creationTimestamp, triggerTimeout, timeToLive;
    public final boolean active;
    public final EventRecord timedOutEvent, triggeredEvent, expiredEvent;

    public ConditionalProperty(String appId, String origin, ConditionalEvent property, long creationTimestamp, boolean active,
            String triggerEventName, EventRecord timedOutEvent, long triggerTimeout, EventRecord triggeredEvent, long timeToLive,
            EventRecord expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
