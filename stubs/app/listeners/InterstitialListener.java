// Stand-in for the ad SDK's interstitial event listener (not served by any registry).
package app.listeners;

import org.json.JSONObject;

public interface InterstitialListener {
    void onInterstitialEventNotificationReceived(String event, JSONObject params);
}
