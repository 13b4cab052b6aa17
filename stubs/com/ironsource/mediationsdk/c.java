// Stand-in for the ad SDK's smash availability state (internal, not served by any registry).
package com.ironsource.mediationsdk;

public enum c {
    NOT_AVAILABLE
}
