// Stand-in for Play Billing's buy-intent request (not served by any registry).
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** The stand-in store shows no payment sheet: the user cancels, so the answer is USER_CANCELED. */
public class BuyIntentCallable implements Callable<Bundle> {
    public final String productId;
    public final String productType;

    public BuyIntentCallable(BillingClientImpl client, int apiVersion, String productId, String productType, Object flowParams, Bundle extras) {
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", ResultCodes.USER_CANCELED.responseCode);
        result.putString("DEBUG_MESSAGE", ResultCodes.USER_CANCELED.debugMessage);
        return result;
    }
}
