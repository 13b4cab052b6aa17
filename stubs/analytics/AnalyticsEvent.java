// Stand-in for the ad SDK's analytics event id and name (not served by any registry).
package analytics;

public class AnalyticsEvent {
    public final int eventId;
    public final String eventName;

    public AnalyticsEvent(int eventId, String eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }
}
