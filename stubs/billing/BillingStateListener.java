// Stand-in for Play Billing's BillingClientStateListener (not served by any registry).
package billing;

import result.ErrorInfo;

public interface BillingStateListener {
    void onBillingSetupFinished(ErrorInfo result);

    void onBillingServiceDisconnected();
}
