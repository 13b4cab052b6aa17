// Stand-in for Play Billing's AcknowledgePurchaseParams (the purchase token to acknowledge; not served by any registry).
package requests;

public class TokenRequest {
    public final int kind;
    public String token;

    public TokenRequest(int kind, boolean unused) {
        this.kind = kind;
    }
}
