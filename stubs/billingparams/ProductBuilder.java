// Stand-in for Play Billing's QueryProductDetailsParams.Product builder (not served by any registry).
package billingparams;

import products.ProductEntry;

public class ProductBuilder {
    public final int kind;
    public String productId;
    public String productType;

    public ProductBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public ProductEntry build() {
        if (productId == null) throw new IllegalArgumentException("Product id must be provided.");
        if (productType == null) throw new IllegalArgumentException("Product type must be provided.");
        return new ProductEntry(productId, productType);
    }
}
