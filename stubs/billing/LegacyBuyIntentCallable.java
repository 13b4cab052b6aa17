// Stand-in for Play Billing's legacy buy-intent request (not served by any registry).
package billing;

public class LegacyBuyIntentCallable extends BuyIntentCallable {
    public LegacyBuyIntentCallable(BillingClientImpl client, String productId, String productType, int unused) {
        super(client, 3, productId, productType, null, null);
    }
}
