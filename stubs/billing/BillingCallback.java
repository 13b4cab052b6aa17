// Stand-in for Play Billing's internal response callback (not served by any registry).
package billing;

import com.google.android.gms.internal.play_billing.h_2;

public interface BillingCallback {
    void onResponse(h_2 response);
}
