// Stand-in for the ad SDK's error (code and message; also logged as an analytics event; not served by any registry).
package app.errors;

import analytics.AnalyticsEvent;

public class ErrorInfo extends AnalyticsEvent {
    public ErrorInfo(int code, String message) {
        super(code, message);
    }

    public int getErrorCode() {
        return eventId;
    }

    public String getErrorMessage() {
        return eventName;
    }
}
