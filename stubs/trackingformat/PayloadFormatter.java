// Stand-in for the ad SDK's events payload formatter (not served by any registry).
package trackingformat;

public class PayloadFormatter {
}
