// Stand-in for Play Billing's ProxyBillingActivity (not served by any registry).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    /** Receiver of the flow's result. */
    public ResultReceiver l0;
}
