// Stand-in for the ad SDK's error (code and message; not served by any registry). One class under
// the names errors.ErrorInfo, app.ads.ErrorInfo and logging.ErrorInfo: the SDK builds it with the
// message first in some places and the code first in others, and hands it to the same listeners.
package errors;

import adsdk.AdError;

public class ErrorInfo extends AdError {
    public ErrorInfo(String message, int code) {
        super(code, message);
    }

    public ErrorInfo(int code, String message) {
        super(code, message);
    }
}
