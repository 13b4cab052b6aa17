// Stand-in for the ad SDK's holder of the web controller (not served by any registry).
package ads.mediation;

public class ManagerHolder {
    public InterstitialManager manager;
}
