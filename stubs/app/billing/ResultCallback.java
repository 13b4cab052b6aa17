// Stand-in for Play Billing's purchases-query listener (not served by any registry).
package app.billing;

import java.util.List;

public interface ResultCallback {
    void onQueryPurchasesResponse(List purchases);
}
