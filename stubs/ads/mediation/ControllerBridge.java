// Stand-in for the ad SDK's controller bridge (not served by any registry).
package ads.mediation;

public class ControllerBridge {
    public InterstitialManager controller;
}
