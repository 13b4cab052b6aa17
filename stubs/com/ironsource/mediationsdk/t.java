// Stand-in for the ad SDK's interstitial load-failure relay (not served by any registry).
package com.ironsource.mediationsdk;

import app.errors.ErrorInfo;

public class t {
    public Listener a;

    /** Logs one line about the interstitial. */
    public static void a(t relay, String message) {
    }

    public interface Listener {
        void f(ErrorInfo error);
    }
}
