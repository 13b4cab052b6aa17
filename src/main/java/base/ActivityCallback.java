/*
 * Forwards each purchase query result to a new StateHolder built around the activity, so no state
 * carries over from one query to the next.
 */
package base;

import android.app.Activity;

import app.future.StateHolder;

import billing.PurchasesListener;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Hears the one-time ("inapp") purchases queried at billing setup; the activity's state holder reads them. */
public final class ActivityCallback implements PurchasesListener {
    /**
     * Passed on as the owner with every forwarded result.
     */
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesQueried(List<Purchase> purchases) {
        new StateHolder((Object) activity).onPurchasesQueried(purchases);
    }
}
