// Stand-in for the ad SDK's error events (not served by any registry).
package app.events;

import app.errors.ErrorInfo;

public class ErrorCodes {
    public static final ErrorInfo cleanupFailed = new ErrorInfo(7, "adViewCleanupFailed");
}
