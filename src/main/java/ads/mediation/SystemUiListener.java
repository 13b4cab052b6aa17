package ads.mediation;

import android.app.Activity;
import android.view.View;

import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

/**
 * kind 0 expects a ControllerActivity and any other value an OpenUrlActivity; a mismatch makes the
 * cast throw.
 */
public final class SystemUiListener
        implements View.OnSystemUiVisibilityChangeListener {
    public final int kind;
    public final Activity activity;

    public SystemUiListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        switch (this.kind) {
            case 0: {
                // Continues only when neither IMMERSIVE_STICKY nor HIDE_NAVIGATION is set in the new visibility.
                int flags = visibility & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                if (flags != 0) return;
                ControllerActivity controllerActivity = (ControllerActivity)this.activity;
                // Removing before posting leaves at most one pending reapply, and repeated changes push
                // it 500 ms past the latest one.
                controllerActivity.handler.removeCallbacks(controllerActivity.reapplySystemUi);
                controllerActivity.handler.postDelayed(controllerActivity.reapplySystemUi, 500L);
                return;
            }
        }
        visibility = visibility & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (visibility != 0) return;
        OpenUrlActivity openUrlActivity = (OpenUrlActivity)this.activity;
        // Same rescheduling of the reapply: one pending copy, run 500 ms after the latest change.
        openUrlActivity.handler.removeCallbacks(openUrlActivity.reapplySystemUi);
        openUrlActivity.handler.postDelayed(openUrlActivity.reapplySystemUi, 500L);
    }
}
