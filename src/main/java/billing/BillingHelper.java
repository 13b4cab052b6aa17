/*
 * Keeps the billing state in static fields that every screen shares. init builds a client and
 * connect starts it. When setup succeeds, the rest of the setup is handed to ServiceHolder. Each
 * price change goes through pricesChanged, which tells an open paywall once both plan prices are
 * non-empty.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.future.DispatchHolder;
import app.runtime.ServiceHolder;

import com.t.dogtrans.Activity.Act_Purchase;

import purchase.PriceListener;

import result.ErrorInfo;

/**
 * The app's one billing state: the client, the three products and their shown prices. Other
 * names the code uses for it (store.InterstitialState, store.Billing, and in Kotlin
 * common.BillingManager and purchase.PurchaseManager) are this class.
 */
public class BillingHelper {
    public static BillingClientImpl client;
    public static ProductInfo lifetimeProduct;
    public static ProductInfo weeklyProduct;
    public static ProductInfo yearlyProduct;
    /** Shown prices: the weekly plan (titled monthly on the paywall), the yearly plan, lifetime. */
    public static String monthlyPrice = "";
    public static String yearlyPrice = "";
    public static String lifetimePrice = "";
    public static boolean loaded;
    public static boolean isConnected;
    /** Set when the user presses subscribe, so a failed purchase is reported. */
    public static boolean purchaseStarted;
    /** start runs once per process when set. */
    public static boolean oneShot = true;
    public static boolean launched;

    /** Builds the client, with the activity's purchases listener, and connects it. */
    public static void init(Activity activity) {
        // Each call replaces any earlier client with a new one built on the application context.
        client = new BillingClientImpl(activity.getApplicationContext(), new DispatchHolder(30, activity));
        connect(activity);
    }

    public static void connect(Activity activity) {
        // When there is no client, init builds one and calls back into connect, so this recursion
        // goes only one level deep.
        if (client == null) {
            init(activity);
            return;
        }
        client.startConnection(new BillingStateListener() {
            @Override
            public void onBillingSetupFinished(ErrorInfo result) {
                // A response code of 0 counts as success; any other code leaves isConnected false
                // and is only logged.
                isConnected = result.responseCode == 0;
                if (isConnected) {
                    new ServiceHolder(30, activity).setupBilling();
                } else {
                    Log.e("InApp", "onBillingSetupFinished: " + result);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection only clears the flag, and this method makes no attempt to
                // reconnect.
                isConnected = false;
            }
        });
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the absence of an active network both count as
        // offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** After setup: an open paywall hears that the prices are known. */
    public static void start(Activity activity) {
        pricesChanged();
    }

    /** Called by the product listeners; once both plan prices are known the paywall shows them. */
    public static void pricesChanged() {
        // The lifetime price plays no part here: a monthly price of "1.99" with an empty yearly
        // price leaves loaded false, and no call is made.
        loaded = !monthlyPrice.isEmpty() && !yearlyPrice.isEmpty();
        // When instance is null the notice is skipped, but loaded has already been updated.
        PriceListener listener = Act_Purchase.instance;
        if (loaded && listener != null) {
            listener.onPricesLoaded();
        }
    }
}
