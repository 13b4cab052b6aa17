/*
 * Passes each purchase query result to a new DeviceInfoCollector built with the same kind and
 * owner, so this class itself keeps no state.
 */
package callbacks;

import app.device.DeviceInfoCollector;

import billing.PurchasesListener;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Kind 10 hears the subscriptions ("subs") queried after the one-time purchases. */
public final class ActivityCallback implements PurchasesListener {
    /**
     * Forwarded unchanged, so the choice of behaviour by kind happens in the collector.
     */
    public final int kind;
    public final Object owner;

    public ActivityCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPurchasesQueried(List<Purchase> purchases) {
        new DeviceInfoCollector(kind, owner).onQueryPurchasesResponse(purchases);
    }
}
