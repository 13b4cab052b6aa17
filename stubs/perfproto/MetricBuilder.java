// Stand-in for Firebase Performance's metric builder (not served by any registry).
package perfproto;

public class MetricBuilder {
    public Object build() {
        return new MetricMessage();
    }
}
