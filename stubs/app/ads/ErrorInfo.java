// Stand-in for the ad SDK's error as its listeners receive it (code and message; not served by any registry).
package app.ads;

import adsdk.AdError;

public class ErrorInfo extends AdError {
    public ErrorInfo(int code, String message) {
        super(code, message);
    }
}
