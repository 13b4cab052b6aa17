// Stand-in for Play Billing's AcknowledgePurchaseParams (not served by any registry).
package billing;

public class AcknowledgeParams {
    public String purchaseToken;
}
