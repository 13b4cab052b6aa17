// Stand-in for the ad SDK's rewarded-video init result (not served by any registry).
package app.ads;

public class InitResult {
    /** Number of offers, as decimal text. */
    public String count = "0";
}
