/*
 * Runnable that changes the window of one ControllerActivity, with the kind fixed at construction
 * picking the action. The activity's immersive field is read when run() executes, not when the
 * task is built, so a change made before the task runs still decides which flag set is applied.
 */
package ads.mediation;

import android.view.View;
import android.view.WindowManager;

import com.ironsource.sdk.controller.ControllerActivity;

/**
 * kind 0 reapplies system UI flags, picking one of two sets by immersive. kind 1 adds FLAG_KEEP_SCREEN_ON and
 * any other value clears it, so the two undo each other.
 */
public final class ActivityFlagsTask
        implements Runnable {
    public final int kind;
    public final ControllerActivity activity;

    public ActivityFlagsTask(ControllerActivity controllerActivity, int kind) {
        this.kind = kind;
        this.activity = controllerActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ControllerActivity controllerActivity = this.activity;
                // The two sets differ only by IMMERSIVE_STICKY; without it, bars hidden by
                // HIDE_NAVIGATION and FULLSCREEN come back on the first touch and stay until the
                // flags are set again.
                controllerActivity.getWindow().getDecorView().setSystemUiVisibility(controllerActivity.immersive
                        ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                return;
            }
            case 1: {
                this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
            }
        }
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
