// Stand-in for Play Billing's ProductDetailsResponseListener (not served by any registry).
package app.billing;

import java.util.ArrayList;

import billing.ProductInfo;
import result.ErrorInfo;

public interface ProductDetailsListener {
    void onSubscriptionDetails(ErrorInfo result, ArrayList<ProductInfo> list);
}
