// Stand-in for Play Billing's ProductDetailsParams builder (not served by any registry).
package builders;

import billing.ProductInfo;
import billing.ProductParams;

public class ParamsBuilder {
    public final int kind;
    public ProductInfo productDetails;
    public String offerToken;

    public ParamsBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Returns nothing, while the Play Billing builder's setProductDetails returns the builder so
     * calls can be chained.
     */
    public void setProductDetails(ProductInfo productDetails) {
        this.productDetails = productDetails;
    }

    public ProductParams build() {
        if (productDetails == null) throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        ProductParams params = new ProductParams();
        params.productDetails = productDetails;
        params.offerToken = offerToken;
        return params;
    }
}
