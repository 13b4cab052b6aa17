// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (not served by any registry).
package billing;

import app.billing.PricingPhase;

public class OfferDetails {
    public final String offerToken;
    public final PricingPhases pricingPhases = new PricingPhases();

    public OfferDetails(String offerToken, PricingPhase... phases) {
        this.offerToken = offerToken;
        for (PricingPhase phase : phases) pricingPhases.items.add(phase);
    }
}
