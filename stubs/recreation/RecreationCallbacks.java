// Stand-in for androidx core's recreation lifecycle check callbacks (package-private there).
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { }
    /**
     * Empty here, while androidx marks the activity started here and may queue its stop on pause.
     */
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    @Override public void onActivityDestroyed(Activity a) {
        if (activity == a) activity = null;
    }
}
