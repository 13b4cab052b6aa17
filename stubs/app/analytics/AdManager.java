// Stand-in for the ad SDK's controller manager (not served by any registry).
package app.analytics;

import android.app.Activity;
import demand.DemandSource;
import java.util.Map;
import org.json.JSONObject;
import registry.DemandSourceRegistry;

public class AdManager {
    public final Controller controller = new Controller();
    public final DemandSourceRegistry registry = new DemandSourceRegistry();
    public String appKey;
    public String userId;

    /** The ad controller; no ad network here, so calls only record the loaded sources. */
    public static class Controller {
        public final java.util.List<DemandSource> loaded = new java.util.ArrayList<>();

        public void pause() {
        }

        public void resume() {
        }

        public void pauseActivity(Activity activity) {
        }

        public void resumeActivity(Activity activity) {
        }

        public void attachSource(String appKey, String userId, DemandSource source, AdManager manager) {
        }

        public void prepareSource(String appKey, String userId, DemandSource source, AdManager manager) {
        }

        public void initInterstitial(String appKey, String userId, DemandSource source, AdManager manager) {
        }

        public void loadInterstitial(DemandSource source, Map extras, AdManager manager) {
            loaded.add(source);
        }

        public void handleMessage(JSONObject message, AdManager manager) {
        }

        public void applyParams(JSONObject params) {
        }
    }
}
