// Stand-in for the ad SDK's rewarded-video manager (internal, not served by any registry).
package com.ironsource.mediationsdk;

import java.util.concurrent.CopyOnWriteArrayList;

public class U_2 {
    public Boolean Z;
    public boolean h0;
    public final CopyOnWriteArrayList<d_2> S = new CopyOnWriteArrayList<>();
    public SmashLogger X;

    public void o(int eventId, Object[][] data) {
    }

    public void p(int eventId, d_2 smash, Object[][] data) {
    }

    public void t() {
    }
}
