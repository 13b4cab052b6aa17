// Stand-in for the ad SDK's native ad view's controller logic (not served by any registry).
package app.adview;

import org.json.JSONObject;

public class AdView {
    public static AdView instance;

    public AdViewLogic controller;
    public Object listener;
    public Object container;
    public String lastError;

    public void sendMessage(String method, JSONObject params) {
    }

    public void reportError(String method, String message) {
        lastError = method + ": " + message;
    }
}
