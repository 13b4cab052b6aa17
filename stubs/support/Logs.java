// Stand-in for Play Billing's billing log-entry builder (not served by any registry).
package support;

import result.ErrorInfo;

public class Logs {
    /** One log entry: failure reason, operation and result. */
    public static String build(int reason, int operation, ErrorInfo result) {
        return "reason=" + reason + " op=" + operation + " " + result;
    }
}
