// Stand-in for Play Billing's PurchasesResponseListener (not served by any registry).
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesQueried(List<Purchase> purchases);
}
