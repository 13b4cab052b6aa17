// Stand-in for the ad SDK's rewarded-video smash (internal, not served by any registry).
package com.ironsource.mediationsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class V_2 extends d_2 {
    public interface Listener {
        void r(boolean available, V_2 smash);
    }

    public Listener t;
    public SmashLogger r;
    public long v;
    public final AtomicBoolean u = new AtomicBoolean();

    public void A(c state) {
        this.a = state;
    }

    public void G(int eventId, Object[][] data) {
    }

    public void D() {
    }
}
