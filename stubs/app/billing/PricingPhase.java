// Stand-in for Play Billing's ProductDetails.PricingPhase (not served by any registry).
package app.billing;

public class PricingPhase {
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String billingPeriod;
    public final int cycleCount;
    public final int recurrenceMode;

    /**
     * Set directly here; Play Billing fills these from product details JSON.
     */
    public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod, int cycleCount, int recurrenceMode) {
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
        this.cycleCount = cycleCount;
        this.recurrenceMode = recurrenceMode;
    }
}
