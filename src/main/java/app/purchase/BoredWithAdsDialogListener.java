/*
 * Handles a click in a dialog that offers ad removal. It records the dialog as the analytics
 * place, opens the purchase screen and then cancels the dialog.
 */
package app.purchase;

import app.analytics.Analytics;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;

public final class BoredWithAdsDialogListener implements DialogInterface.OnClickListener {
    public final Act_MainActivity mainActivity;
    public final Activity activity;

    public BoredWithAdsDialogListener(Act_MainActivity mainActivity, Act_MainActivity activity) {
        this.mainActivity = mainActivity;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The value is written to a static field before the launch. The which argument is ignored,
        // so every button wired to this listener has the same effect.
        Analytics.place = "bored_with_ads_dialog";
        final Intent i = new Intent(activity, Act_Purchase.class);
        mainActivity.startActivity(i);
        dialog.cancel();
    }
}
