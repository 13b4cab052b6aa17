// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (not served by any registry).
package billing;

public class ProductParams {
    public ProductInfo productDetails;
    public String offerToken;
}
