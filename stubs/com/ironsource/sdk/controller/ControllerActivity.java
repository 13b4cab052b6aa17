// Stand-in for the ad SDK's full-screen ad activity (not served by any registry).
package com.ironsource.sdk.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ControllerActivity extends Activity {
    /** Whether the immersive flag set is used. */
    public boolean immersive;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Reapplies the system UI flags. */
    public Runnable reapplySystemUi = () -> { };
}
