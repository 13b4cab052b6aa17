// Stand-in for the ad SDK's in-app browser activity (not served by any registry).
package com.ironsource.sdk.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import ads.mediation.InterstitialManager;

public class OpenUrlActivity extends Activity {
    public InterstitialManager R;
    /** The loading indicator. */
    public View S;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Reapplies the system UI flags. */
    public Runnable reapplySystemUi = () -> { };
}
