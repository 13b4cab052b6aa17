// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (not served by any registry).
package updates;

public class UpdateParams {
    public Object oldPurchaseToken;
    public int prorationMode;
    public int replaceMode;
    public Object externalTransactionId;
}
