// Stand-in for Play Billing's billing client (answers unpaid; not served by any registry).
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.k1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import queries.ProductQuery;
import base.PurchasesQuery;
import products.ProductEntry;
import result.ErrorInfo;

/**
 * A local store that answers unpaid: it connects, gives product details from its own small
 * catalogue, holds no purchases and every billing flow ends with the user cancelling. Only a
 * test's own call to {@link #recordPurchaseForTest} puts a purchase in it.
 */
public class BillingClientImpl {
    public k1_2 logger = new k1_2();
    public Context context;
    public Handler uiHandler;
    public final BroadcastManager broadcastManager = new BroadcastManager();
    public boolean featureSupported = true, subscriptionsSupported = true, extraParamsSupported = true,
            multiItemSupported = true, productDetailsSupported = true, offerTokensSupported = true,
            packageNameSupported = true, pendingPurchasesEnabled = true, alternativeBillingEnabled = false;
    public String libraryVersion = "6.2.1";
    private boolean connected;

    /** Purchases recorded by tests: {productType, original JSON}. */
    private static final List<String[]> testPurchases = new ArrayList<>();

    public BillingClientImpl() {
    }

    public BillingClientImpl(Context context, Object purchasesListener) {
        this.context = context;
        this.uiHandler = new Handler(Looper.getMainLooper());
        ((PurchasesReceiver) broadcastManager.receiver).listener = purchasesListener;
    }

    /** Test hook: records one purchase the store then reports. Nothing in the app calls it. */
    public static void recordPurchaseForTest(String productType, String originalJson) {
        testPurchases.add(new String[]{productType, originalJson});
    }

    public static void clearPurchasesForTest() {
        testPurchases.clear();
    }

    /**
     * Answers at once, on the calling thread, with an OK result and never calls
     * onBillingServiceDisconnected; Play Billing binds to the Play Store service and reports setup
     * later.
     */
    public void startConnection(BillingStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new ErrorInfo(0, ""));
    }

    public void endConnection() {
        connected = false;
    }

    public boolean isReady() {
        return connected;
    }

    public Handler getHandler() {
        return uiHandler != null ? uiHandler : new Handler(Looper.getMainLooper());
    }

    public ErrorInfo failedResult() {
        return connected ? ResultCodes.TIMED_OUT : ResultCodes.DISCONNECTED;
    }

    /** Runs the request at once; the result is ready when the future is returned. */
    public Future submit(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // timeoutMillis, onTimeout and handler are ignored and the callable runs on the caller's
        // thread; Play Billing runs it on a background executor and calls onTimeout when the time
        // runs out.
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    /** Delivers a launch result to the purchases listener. */
    public void notifyResult(ErrorInfo result) {
        Object listener = ((PurchasesReceiver) broadcastManager.receiver).listener;
        if (listener != null) {
            ((app.future.DispatchHolder) listener).onPurchasesUpdated(result, null);
        }
    }

    public void queryPurchases(PurchasesQuery params, PurchasesListener listener) {
        ArrayList<Purchase> list = new ArrayList<>();
        // When disconnected, the listener gets an empty list and no result code; Play Billing
        // reports SERVICE_DISCONNECTED along with its empty list.
        if (connected) {
            for (String[] p : testPurchases) {
                if (p[0].equals(params.productType)) list.add(new Purchase(p[1], ""));
            }
        }
        listener.onPurchasesQueried(list);
    }

    public void queryProductDetails(ProductQuery params, app.billing.ProductDetailsListener listener) {
        ArrayList<ProductInfo> list = new ArrayList<>();
        if (!connected) {
            listener.onSubscriptionDetails(ResultCodes.DISCONNECTED, list);
            return;
        }
        for (Object o : params.products) {
            ProductEntry product = (ProductEntry) o;
            list.add(ProductInfo.fromCatalogue(product.getId(), product.getType()));
        }
        listener.onSubscriptionDetails(new ErrorInfo(0, ""), list);
    }

    /**
     * Consumes or acknowledges a recorded purchase; an unknown token, or consuming a subscription
     * (only one-time products are consumable), is ITEM_NOT_OWNED.
     */
    ErrorInfo settle(String token, boolean consume) {
        for (int i = 0; i < testPurchases.size(); i++) {
            Purchase p = new Purchase(testPurchases.get(i)[1], "");
            if (token.equals(p.c.optString("purchaseToken"))) {
                if (consume && !"inapp".equals(testPurchases.get(i)[0])) return ResultCodes.ITEM_NOT_OWNED;
                if (consume) testPurchases.remove(i);
                return new ErrorInfo(0, "");
            }
        }
        return ResultCodes.ITEM_NOT_OWNED;
    }
}
