// Stand-in for the ad SDK's interstitial ad unit manager (not served by any registry).
package adunits;

import placements.Placement;

public class InterstitialManager {
    /** The unit's configuration: its default placement; null until the unit is initialised. */
    public Placement config;
}
