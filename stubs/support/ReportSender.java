// Stand-in for the ad SDK's event report sender (no network; not served by any registry).
package support;

public class ReportSender {
    public void send() {
    }
}
