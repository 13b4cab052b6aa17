// Stand-in for Play Billing's BillingResult (response code and debug message; not served by any registry).
package result;

public class ErrorInfo {
    public final int responseCode;
    public final String debugMessage;

    public ErrorInfo(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
