// Stand-in for Play Billing's product details query result (not served by any registry).
package billing;

import java.util.List;

public class QueryResult {
    public List products;

    public QueryResult(List products) {
        this.products = products;
    }
}
