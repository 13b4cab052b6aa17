// Stand-in for the ad SDK's error (message and code; not served by any registry).
package errors;

import adsdk.AdError;

public class ErrorInfo extends AdError {
    public ErrorInfo(String message, int code) {
        super(code, message);
    }
}
