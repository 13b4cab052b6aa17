/*
 * Handles the result of a purchase acknowledgement. A zero response code turns premium on through
 * AppSettings and closes the purchase screen if it is still open. Any other code is only logged.
 */
package acknowledge;

import android.util.Log;

import app.settings.AppSettings;

import com.t.dogtrans.Activity.Act_Purchase;

import result.ErrorInfo;

/**
 * The app's acknowledge listener. Kind 10 hears that a new purchase was acknowledged: the purchase
 * is then the user's, so premium is switched on and an open paywall closes.
 */
public final class AcknowledgeListener {
    public final int kind;
    public final Object owner;

    public AcknowledgeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Neither kind nor owner is read here, so every instance reacts to the same result in the same
     * way.
     */
    public void onAcknowledged(ErrorInfo result) {
        Log.d("InApp", "onAcknowledgePurchaseResponse: " + result);
        if (result.responseCode != 0) {
            return;
        }
        AppSettings.setPremium(true);
        // Act_Purchase.instance is null when no paywall exists. A screen that is already finishing
        // or destroyed is left alone, so finish() is not called on it again.
        Act_Purchase paywall = Act_Purchase.instance;
        if (paywall != null && !paywall.isFinishing() && !paywall.isDestroyed()) {
            paywall.finish();
        }
    }
}
