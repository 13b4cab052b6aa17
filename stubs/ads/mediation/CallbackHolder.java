// Stand-in for the ad SDK's controller callback holder (not served by any registry).
package ads.mediation;

public class CallbackHolder {
    public InterstitialManager manager;
}
