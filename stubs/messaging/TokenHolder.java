// Stand-in for the ad SDK's messaging token holder (not served by any registry).
package messaging;

public class TokenHolder {
    public String token = "";
}
