// Stand-in for Play Billing's QueryProductDetailsParams (not served by any registry).
package queries;

import com.google.android.gms.internal.play_billing.e_2;

import querybuilders.QueryBuilder;

public class ProductQuery {
    public final e_2 products;

    public ProductQuery(QueryBuilder builder) {
        this.products = e_2.s(builder.products);
    }
}
