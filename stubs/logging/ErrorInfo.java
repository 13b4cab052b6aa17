// Stand-in for the ad SDK's error (message and code; not served by any registry).
package logging;

public class ErrorInfo {
    public final String message;
    public final int code;

    public ErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
