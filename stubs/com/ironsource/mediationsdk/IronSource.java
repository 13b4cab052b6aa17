// Stand-in for the ad SDK's static facade (no network, no real ads; not served by any registry).
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    /** The ad SDK's ad unit names. */
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    /** Whether the token may carry the named device field; no field is filtered here. */
    public static boolean mayCollect(String key) {
        return true;
    }

    /** Prepares the SDK; there is nothing to validate here. */
    public static void prepare() {
    }

    /** Initialises one ad unit for the activity. */
    public static void init(Activity activity, AD_UNIT unit) {
        IronSourceObject.getInstance().init(activity, unit);
    }

    /** Sets the interstitial listener (an adcallbacks.InterstitialCallback or an app.runtime.AdEventListener). */
    public static void setInterstitialListener(Object listener) {
        IronSourceObject.getInstance().listeners.setListener(listener);
    }

    /** Loads an interstitial; the listener hears it is ready on the next main-loop turn. */
    public static void loadInterstitial() {
        IronSourceObject.getInstance().loadInterstitial();
    }

    /** Creates a banner: a plain placeholder layout. */
    public static IronSourceBannerLayout createBanner(Activity activity) {
        return new IronSourceBannerLayout(activity);
    }

    public static void onPause(Activity activity) {
        IronSourceObject.getInstance().onPause(activity);
    }

    public static void onResume(Activity activity) {
        IronSourceObject.getInstance().onResume(activity);
    }
}
