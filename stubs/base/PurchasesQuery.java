// Stand-in for Play Billing's QueryPurchasesParams (not served by any registry).
package base;

import billingquery.PurchasesParams;

public class PurchasesQuery {
    public final String productType;

    public PurchasesQuery(PurchasesParams builder) {
        if (builder.productType == null) throw new IllegalArgumentException("Product type must be set");
        this.productType = builder.productType;
    }
}
