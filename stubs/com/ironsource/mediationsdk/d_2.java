// Stand-in for the ad SDK's ad-network instance ("smash") base (internal, not served by any registry).
package com.ironsource.mediationsdk;

public class d_2 {
    public c a;
    public String e;
}
