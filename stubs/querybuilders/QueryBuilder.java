// Stand-in for Play Billing's QueryProductDetailsParams builder (not served by any registry).
package querybuilders;

import java.util.List;

public class QueryBuilder {
    public final int kind;
    public List products;

    public QueryBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public void setProducts(List products) {
        if (products == null || products.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
        this.products = products;
    }
}
