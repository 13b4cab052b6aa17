/*
 * A click handler that sends an ACTION_VIEW intent for one of two fixed addresses, chosen by kind,
 * and logs instead of crashing when no app can open it.
 */
package listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

/**
 * Opens one of the paywall's links in a browser: kind 0 the privacy policy, any other kind the
 * terms of use.
 */
public final class LinkClickListener implements View.OnClickListener {
    public static final String PRIVACY_POLICY_URL = "https://app.example/privacy-policy";
    public static final String TERMS_URL = "https://app.example/terms-of-use";

    public final Activity activity;
    public final int kind;

    public LinkClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects the privacy address; 1, -1 or any other value falls through to the terms
        // address.
        String url = kind == 0 ? PRIVACY_POLICY_URL : TERMS_URL;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.d("BTAG", "no browser for " + url);
        }
    }
}
