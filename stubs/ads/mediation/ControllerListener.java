// Stand-in for the ad SDK's controller listener (not served by any registry).
package ads.mediation;

public class ControllerListener {
    public InterstitialManager manager;
}
