// Stand-in for Play Billing's ProductDetails (not served by any registry).
package billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import app.billing.PricingPhase;

public class ProductInfo {
    public final String productId;
    public final String productType;
    public final JSONObject json;
    public String detailsToken = "";
    public String serializedDocId;
    /** Formatted price of a one-time product; null for subscriptions. */
    public String oneTimePrice;
    /** Subscription offers; null for one-time products. */
    public ArrayList<OfferDetails> offerDetails;

    public ProductInfo(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        JSONObject json = new JSONObject();
        try {
            json.put("productId", productId).put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.json = json;
    }

    public ArrayList<OfferDetails> getOffers() {
        return offerDetails;
    }

    /**
     * The stand-in store's own small catalogue: one-time products cost 4.99; a subscription costs
     * 2.99 a week, 19.99 a year or 4.99 a month, after the period its id names.
     */
    public static ProductInfo fromCatalogue(String productId, String productType) {
        ProductInfo details = new ProductInfo(productId, productType);
        String id = productId.toLowerCase(Locale.ROOT);
        if (!"subs".equals(productType)) {
            details.oneTimePrice = "$4.99";
            return details;
        }
        String period = id.contains("week") ? "P1W" : id.contains("year") ? "P1Y" : "P1M";
        long micros = id.contains("week") ? 2990000L : id.contains("year") ? 19990000L : 4990000L;
        PricingPhase phase = new PricingPhase(String.format(Locale.US, "$%.2f", micros / 1e6), micros, "USD", period, 0, 1);
        OfferDetails offer = new OfferDetails(productId + ":base", phase);
        details.offerDetails = new ArrayList<>();
        details.offerDetails.add(offer);
        return details;
    }
}
