/*
 * A product-details callback for the weekly plan. It first hands the result to MediaUtils, then
 * copies the weekly product and price from SubscriptionStore into BillingHelper and signals that
 * prices changed.
 */
package weekly;

import app.MediaUtils;
import app.billing.ProductDetailsListener;
import app.billing.SubscriptionStore;

import billing.BillingHelper;
import billing.ProductInfo;

import java.util.ArrayList;

import result.ErrorInfo;

/** Keeps the weekly plan; its shown price is the one MediaUtils picks from the offer's phases. */
public final class WeeklyProductsListener implements ProductDetailsListener {
    @Override
    public void onSubscriptionDetails(ErrorInfo result, ArrayList<ProductInfo> list) {
        if (result.responseCode != 0 || list.isEmpty()) {
            return;
        }
        // Runs before the SubscriptionStore reads below, so those reads see whatever this call
        // stored.
        MediaUtils.getInstance().onSubscriptionDetails(result, list);
        BillingHelper.weeklyProduct = SubscriptionStore.weekly;
        // When SubscriptionStore has no price, the value already in BillingHelper is kept;
        // pricesChanged is called either way.
        if (SubscriptionStore.price != null) {
            BillingHelper.monthlyPrice = SubscriptionStore.price;
        }
        BillingHelper.pricesChanged();
    }
}
