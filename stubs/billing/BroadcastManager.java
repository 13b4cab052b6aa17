// Stand-in for Play Billing's purchases-updated broadcast holder (not served by any registry).
package billing;

public class BroadcastManager {
    public static int flags;
    public final Object receiver = new PurchasesReceiver();
}
