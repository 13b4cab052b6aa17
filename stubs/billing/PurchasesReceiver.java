// Stand-in for Play Billing's purchases-updated receiver (not served by any registry).
package billing;

public class PurchasesReceiver {
    /** The app's purchases-updated listener. */
    public Object listener;
}
