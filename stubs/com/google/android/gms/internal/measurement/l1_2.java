// Stand-in for the ad SDK's static facade (no network, no real ads; not served by any registry).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import com.ironsource.mediationsdk.A_2;
import com.ironsource.mediationsdk.y_2;
import com.ironsource.mediationsdk.z_2;

public final class l1_2 {
    /** Whether the token may carry the named device field; no field is filtered here. */
    public static boolean l(String key) {
        return true;
    }

    /** Prepares the SDK; there is nothing to validate here. */
    public static void A() {
    }

    /** Initialises one ad unit for the activity. */
    public static void p(Activity activity, y_2 unit) {
        A_2.a.init(activity, unit);
    }

    /** Sets the interstitial listener (an adcallbacks.InterstitialCallback or an app.runtime.AdEventListener). */
    public static void z(Object listener) {
        A_2.a.W.setListener(listener);
    }

    /** Loads an interstitial; the listener hears it is ready on the next main-loop turn. */
    public static void q() {
        A_2.a.loadInterstitial();
    }

    /** Creates a banner: a plain placeholder layout. */
    public static z_2 d(Activity activity) {
        return new z_2(activity);
    }

    public static void t(Activity activity) {
        A_2.a.onPause(activity);
    }

    public static void u(Activity activity) {
        A_2.a.onResume(activity);
    }
}
