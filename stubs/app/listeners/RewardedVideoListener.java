// Stand-in for the ad SDK's rewarded-video event listener (not served by any registry).
package app.listeners;

import org.json.JSONObject;

public interface RewardedVideoListener {
    void onRVEventNotificationReceived(String event, JSONObject params);
}
