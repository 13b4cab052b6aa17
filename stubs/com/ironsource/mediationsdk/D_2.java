// Stand-in for the ad SDK's offerwall/init manager (internal, not served by any registry).
package com.ironsource.mediationsdk;

public class D_2 {
    public final Object o0 = new Object();
    public int l0;

    public void K(int state) {
        this.l0 = state;
    }
}
