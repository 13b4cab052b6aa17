// Stand-in for Play Billing's fixed billing results (not served by any registry).
package billing;

import result.ErrorInfo;

public class ResultCodes {
    public static final ErrorInfo USER_CANCELED = new ErrorInfo(1, "User canceled.");
    public static final ErrorInfo DISCONNECTED = new ErrorInfo(-1, "Service connection is disconnected.");
    public static final ErrorInfo TIMED_OUT = new ErrorInfo(-3, "Timeout communicating with service.");
    public static final ErrorInfo ITEM_NOT_OWNED = new ErrorInfo(8, "Item is not owned by the user.");
    public static final ErrorInfo LISTENER_MISSING = new ErrorInfo(5, "Purchases updated listener is not set.");
    public static final ErrorInfo SUBSCRIPTIONS_UNSUPPORTED = new ErrorInfo(-2, "Client does not support subscriptions.");
    public static final ErrorInfo EXTRA_PARAMS_UNSUPPORTED = new ErrorInfo(-2, "Client does not support extra params.");
    public static final ErrorInfo MULTI_ITEM_UNSUPPORTED = new ErrorInfo(-2, "Client does not support multi-item purchases.");
    public static final ErrorInfo PRODUCT_DETAILS_UNSUPPORTED = new ErrorInfo(-2, "Client does not support ProductDetails.");
    public static final ErrorInfo OFFER_TOKEN_UNSUPPORTED = new ErrorInfo(-2, "Client does not support offer tokens.");
    public static final ErrorInfo INVALID_TOKEN = new ErrorInfo(5, "Invalid purchase token.");
    public static final ErrorInfo UNSUPPORTED = new ErrorInfo(-2, "Feature is not supported.");

    public static ErrorInfo of(String debugMessage, int responseCode) {
        return new ErrorInfo(responseCode, debugMessage);
    }
}
