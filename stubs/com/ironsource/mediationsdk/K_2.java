// Stand-in for the ad SDK's init retry manager (internal, not served by any registry).
package com.ironsource.mediationsdk;

public class K_2 {
}
