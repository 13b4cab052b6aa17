// Stand-in for Firebase Performance's metric message (not served by any registry).
package perfproto;

public class MetricMessage {
}
