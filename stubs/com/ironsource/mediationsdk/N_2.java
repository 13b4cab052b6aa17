// Stand-in for the ad SDK's interstitial instance (internal, not served by any registry).
package com.ironsource.mediationsdk;

public class N_2 {
    public interface Listener {
        void F(Object error, N_2 instance, long duration);
    }

    public static class Config {
        public boolean c;
    }

    public int g;
    public Config b;
    public long m;
    public Listener h;

    public void E(String message) {
    }

    public void H(int state) {
        this.g = state;
    }
}
