// Stand-in for Play Billing's fixed billing results (not served by any registry).
package billing;

import result.ErrorInfo;

public class BillingErrors {
    /** SERVICE_TIMEOUT (-3). */
    public static final ErrorInfo serviceTimeout = new ErrorInfo(-3, "Timeout communicating with service.");
    public static final ErrorInfo notReady = ResultCodes.DISCONNECTED;
    public static final ErrorInfo invalidToken = ResultCodes.INVALID_TOKEN;
    public static final ErrorInfo unsupported = ResultCodes.UNSUPPORTED;
}
