// Stand-in for the ad SDK's ad-view logic (answers the controller in memory; not served by any registry).
package app.adview;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class AdViewLogic {
    public String tag = "ISNAdViewLogic";
    public Object supportedCommands = new String[]{"isExternalAdViewInitiated", "handleGetViewVisibility", "sendMessage", "updateAd"};
    public Object deviceInfo;
    public Object configs = new JSONObject();
    public String adViewId;
    /** Replies sent to the controller, in order. */
    public final List<String> replies = new ArrayList<>();

    public void handleMessage(String params) {
        replies.add("message:" + params);
    }

    public void sendErrorMessage(String callbackId, String message) {
        replies.add("error:" + callbackId + ":" + message);
    }

    public void sendInitiatedState(String messageId) {
        replies.add("initiated:" + messageId);
    }

    public void sendSuccessMessage(String messageId, JSONObject params) {
        replies.add("success:" + messageId + ":" + params);
    }

    public void sendAdMessage(String params, String messageId, String callbackId) {
        replies.add("ad:" + messageId + ":" + params);
    }
}
