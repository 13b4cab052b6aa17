// Stand-in for Play Billing's billing log-entry builder (not served by any registry).
package logging;

import result.ErrorInfo;

public class BillingLogs {
    public static String failureEvent(int reason, int operation, ErrorInfo result) {
        return support.Logs.build(reason, operation, result);
    }
}
