// Stand-in for the ad SDK's banner smash (internal, not served by any registry).
package com.ironsource.mediationsdk;

import org.json.JSONObject;

public class n_2 {
    public interface Adapter {
        void reloadBanner(IronSourceBannerLayout banner, JSONObject config, n_2 smash);
    }

    public static class Config {
        public JSONObject e;
    }

    public IronSourceBannerLayout h;
    public Config d;
    public Adapter a;
    public m_2 f_2;
    public int e;

    public void c(String message) {
    }

    public void g() {
    }

    public void f(int state) {
        this.e = state;
    }
}
