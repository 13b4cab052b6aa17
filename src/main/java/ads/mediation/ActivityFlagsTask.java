package ads.mediation;

import com.ironsource.sdk.controller.ControllerActivity;

import storage.SdkUtils;

/**
 * kind 0 reapplies system UI flags, picking one of two sets by V. kind 1 adds window flag 128 and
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
                String sdkTag = SdkUtils.TAG;
                controllerActivity.getWindow().getDecorView().setSystemUiVisibility(controllerActivity.immersive ? 5894 : 1798);
                return;
            }
            case 1: {
                this.activity.getWindow().addFlags(128);
                return;
            }
        }
        this.activity.getWindow().clearFlags(128);
    }
}
