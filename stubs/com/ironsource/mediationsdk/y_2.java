// Stand-in for the ad SDK's ad unit names (not served by any registry).
package com.ironsource.mediationsdk;

public enum y_2 {
    REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
}
