// Stand-in for the ad SDK's ad-view holder (web view of one ad view; not served by any registry).
package app.tasks;

import android.webkit.WebView;
import app.adview.AdView;

public class InterstitialAdHolder {
    public String TAG = "InterstitialAdHolder";
    public WebView webview;
    public String adViewId;
    public AdView adView;
    public Object listenerWrapper;
    public String logTag = "InterstitialAdHolder";
    public final Listener listener = new Listener();

    /** Hears web view creation failures; keeps the last one. */
    public static class Listener {
        public String lastFailure;

        public void onWebViewFailed(String adViewId, String message) {
            lastFailure = adViewId + ": " + message;
        }
    }
}
