/*
 * A product-details callback for the yearly plan. It stores the first product, takes the formatted
 * price from the last pricing phase of the product's first offer, and signals that prices changed.
 */
package yearly;

import app.billing.PricingPhase;
import app.billing.ProductDetailsListener;

import billing.BillingHelper;
import billing.OfferDetails;
import billing.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import result.ErrorInfo;

/** Keeps the yearly plan and the price of its recurring (last) pricing phase. */
public final class YearlyProductsListener implements ProductDetailsListener {
    @Override
    public void onSubscriptionDetails(ErrorInfo result, ArrayList<ProductInfo> list) {
        if (result.responseCode != 0 || list.isEmpty()) {
            return;
        }
        ProductInfo product = list.get(0);
        BillingHelper.yearlyProduct = product;
        // A product without offers still replaces yearlyProduct but keeps the earlier yearlyPrice.
        if (product.offerDetails != null && !product.offerDetails.isEmpty()) {
            List phases = ((OfferDetails) product.offerDetails.get(0)).pricingPhases.items;
            if (!phases.isEmpty()) {
                // With a trial phase followed by a paid phase, size is 2, so index 1, the paid
                // phase, supplies the label.
                BillingHelper.yearlyPrice = ((PricingPhase) phases.get(phases.size() - 1)).formattedPrice;
            }
        }
        BillingHelper.pricesChanged();
    }
}
