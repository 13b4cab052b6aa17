// Stand-in for the ad SDK's rewarded-video session (internal, not served by any registry).
package com.ironsource.mediationsdk;

public class Q_2 {
    public interface Listener {
        void G(Q_2 session, Object placement);
    }

    public final Object A = new Object();
    public int B;
    public Listener g;
    public Object q;

    public void K(int state) {
        this.B = state;
    }

    public void F(String message) {
    }

    public void I(int eventId, Object[][] data) {
    }

    public long C() {
        return 0L;
    }
}
