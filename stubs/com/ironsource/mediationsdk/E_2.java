// Stand-in for the ad SDK's rewarded-video instance (internal, not served by any registry).
package com.ironsource.mediationsdk;

public class E_2 {
    public interface Listener {
        void G(E_2 instance);
    }

    public int g;
    public Listener h;

    public void I(int state) {
        this.g = state;
    }

    public void E(String message) {
    }

    public void G(int eventId, Object[][] data) {
    }

    public long C() {
        return 0L;
    }
}
