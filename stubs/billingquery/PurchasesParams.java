// Stand-in for Play Billing's QueryPurchasesParams builder (not served by any registry).
package billingquery;

public class PurchasesParams {
    public String productType;
}
