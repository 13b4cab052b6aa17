// Stand-in for the ad SDK's web controller that runs its ad units (serves no ads, loads no pages; not served by any registry).
package ads.mediation;

import adunit.ProductType;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import app.analytics.AdInstance;
import app.model.AdType;
import registry.AdUnitRegistry;
import sources.DemandSourceManager;
import android.content.Context;
import android.webkit.ValueCallback;
import events.AdEventHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import listeners.OfferwallListener;

public class InterstitialManager {
    public static int sessionCounter;

    public String tag = "InterstitialManager";
    /** Whether evaluateJavascript works: null untried. */
    public Boolean evalSupported;
    public int debugMode;
    public Context context;
    public OfferwallListener offerwallListener;
    public AdEventHandler adSession = new AdEventHandler();
    /** Scripts and urls handed to the controller, in order. */
    public final List<String> scripts = new ArrayList<>();

    public void loadUrl(String url) {
        scripts.add(url);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
    }

    public int getDebugMode() {
        return debugMode;
    }

    public Context getCurrentActivityContext() {
        return context;
    }

    public AdEventHandler getSession(ProductType type) {
        return adSession;
    }

    /** Records an ad unit event handed to the controller. */
    public static void handleEvent(InterstitialManager manager, adunit.ProductType type, adunit.AdUnitEntry entry) {
        manager.scripts.add("event:" + type + ":" + (entry == null ? null : entry.id));
    }

    public static int instanceCount;
    public String logTag = "InterstitialManager";
    public String applicationKey;
    public String applicationUserId;
    public String cacheDirectory;
    /** The page's web view; null while no page is loaded. */
    public WebView webView;
    public final AdUnitRegistry interstitialRegistry = new AdUnitRegistry();
    public final AdUnitRegistry bannerRegistry = new AdUnitRegistry();
    public final AdUnitRegistry rewardedVideoRegistry = new AdUnitRegistry();
    public final DemandSourceManager demandSourceManager = new DemandSourceManager();
    public final OmidHandler omidHandler = new OmidHandler();
    public ControllerEventListener controllerListener;
    public Object loadCallback;
    /** Close hit area, in dp, and the corner it is measured from. */
    public long hitAreaWidth = 50;
    public int hitAreaHeight = 50;
    public String hitAreaPosition = "top-right";
    public boolean isActive;
    public CountDownTimer countDownTimer;
    public View customView;
    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int visibility = View.VISIBLE;
    public int loadAttempt;
    public final List<String> events = new ArrayList<>();
    public final Map<AdType, AdInstance> adInstances = new HashMap<>();

    public static String createEvent(String event) {
        return "SSA_CORE.SDKController.runFunction('" + event + "');";
    }

    public static String createFailureEvent(String event, String params) {
        return "SSA_CORE.SDKController.runFunction('" + event + "','" + params + "');";
    }

    /** Builds a JSON-like parameter string from the non-null key/value pairs. */
    public static String createParam(String k1, String v1, String k2, String v2, String k3, String v3,
            String k4, String v4, String extra, boolean flag) {
        org.json.JSONObject json = new org.json.JSONObject();
        String[] pairs = {k1, v1, k2, v2, k3, v3, k4, v4};
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                if (pairs[i] != null && pairs[i + 1] != null) json.put(pairs[i], pairs[i + 1]);
            }
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }

    public static void notifyResult(InterstitialManager manager, String userId, boolean success, String message, String extra) {
        manager.events.add("credits:" + userId + ":" + success + (message == null ? "" : ":" + message));
    }

    public static Object getMessageHandler(InterstitialManager manager) {
        return manager;
    }

    public void injectEvent(String event) {
        events.add(event);
    }

    public void sendEvent(String event) {
        events.add(event);
    }

    public void initialize() {
    }

    public void loadController(int attempt) {
        loadAttempt = attempt;
    }

    public AdInstance getAdInstance(AdType type) {
        return adInstances.get(type);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (webView != null) webView.setVisibility(visibility);
    }

    public void removeJavascriptInterface(String name) {
        if (webView != null) webView.removeJavascriptInterface(name);
    }

    public WebSettings getSettings() {
        return webView == null ? null : webView.getSettings();
    }

    /** Handles OMID calls from the page; serves none. */
    public static class OmidHandler {
        public void handle(String params, Object callback, Object messageHandler) {
        }
    }
}
