// Stand-in for the ad SDK's controller manager (builds a controller that serves no ads; not served by any registry).
package ads.mediation;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import app.config.AdConfig;
import app.listeners.AdCallback;
import app.request.AdRequest;
import app.state.StateHolder;
import java.util.Map;

public class MediationManager {
    public AdAdapter adapter;
    public CountDownTimer timer;
    public final StateHolder stateHolder = new StateHolder();
    public String lastError;

    public static AdAdapter createAdapter(MediationManager manager, Context context, AdRequest request,
            Object deviceInfo, AdConfig config) {
        MainThreadAdapter adapter = new MainThreadAdapter();
        adapter.demandSourceName = "controller not available";
        return adapter;
    }

    public static void reportInitError(MediationManager manager, String message) {
        manager.lastError = message;
        Log.d("MediationManager", "init error: " + message);
    }

    public void sendCommand(String command, String params, Map data, AdCallback callback) {
        if (adapter != null) adapter.sendCommand(command, params, data, callback);
    }
}
