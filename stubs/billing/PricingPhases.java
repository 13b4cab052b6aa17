// Stand-in for Play Billing's ProductDetails.PricingPhases (not served by any registry).
package billing;

import app.billing.PricingPhase;

import java.util.ArrayList;

public class PricingPhases {
    public final ArrayList<PricingPhase> items = new ArrayList<>();
}
