/*
 * A product-details callback that stores the first returned one-time product and its price in
 * BillingHelper's static fields.
 */
package removeads;

import app.billing.ProductDetailsListener;

import billing.BillingHelper;
import billing.ProductInfo;

import java.util.ArrayList;

import result.ErrorInfo;

/** Keeps the lifetime ("remove ads") product and its price. */
public final class RemoveAdsProductsListener implements ProductDetailsListener {
    @Override
    public void onSubscriptionDetails(ErrorInfo result, ArrayList<ProductInfo> list) {
        // A non-zero response code or an empty list returns early, leaving any product and price
        // stored earlier untouched.
        if (result.responseCode != 0 || list.isEmpty()) {
            return;
        }
        BillingHelper.lifetimeProduct = list.get(0);
        BillingHelper.lifetimePrice = list.get(0).oneTimePrice;
    }
}
