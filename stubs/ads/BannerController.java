// Stand-in for the ad SDK's ad unit controller holder (not served by any registry).
package ads;

public class BannerController {
    /** The unit's manager; an adunits.InterstitialManager for the interstitial unit. */
    public Object manager;
}
