/*
 * Handles clicks on the purchase screen, with the behaviour fixed by the action code given to the
 * constructor. Action 0 closes the screen and may first open the main activity. Actions 1 and 2
 * switch the visible plan by swapping the decor images and background colours and storing the page
 * in activity.selectedPage. Any other action starts a purchase for that page: it builds product
 * parameters from products cached in InterstitialState, validates them into FlowParams, checks
 * what the billing client supports, and builds an extras Bundle. It then waits up to five seconds
 * for a buy-intent result and hands the returned PendingIntent to ProxyBillingActivity. Failures
 * go to client.notifyResult; static flags in PurchaseState, InterstitialState and
 * Act_Dog_Scanner_Result are read or set along the way.
 */
package app.purchase;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.StateNames;

import billing.BillingClientImpl;
import billing.BuyIntentCallable;
import billing.LegacyBuyIntentCallable;
import billing.OfferDetails;
import billing.ProductInfo;
import billing.ProductParams;
import billing.PurchasesReceiver;
import billing.ResultCodes;

import builders.ParamsBuilder;

import collections.SingleItemList;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.play_billing.n_2;
import com.t.dogtrans.Activity.Act_Dog_Scanner_Result;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.R;

import flow.FlowParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.BillingLogs;

import result.ErrorInfo;

import purchase.PurchaseState;

import store.InterstitialState;

import updates.UpdateParams;

/**
 * One listener instance serves one button: the action passed in decides the branch on every click,
 * so the same class backs the close, plan-tab and buy buttons.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * Activity whose views, selectedPage field, resources and intent every branch reads or
     * changes; it is also the context for starting activities and showing toasts.
     */
    public final Act_Purchase activity;
    /**
     * Branch selector for onClick: 0 closes, 1 and 2 pick a plan page, and any other value runs
     * the purchase flow.
     */
    public final int action;

    public PurchaseClickListener(Act_Purchase act, int action) {
        this.action = action;
        this.activity = act;
    }

    /**
     * Runs on the UI thread like any View click, so the purchase branch's wait of up to 5000 ms on
     * the buy-intent future blocks the UI while it lasts.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The flag is cleared before the main activity is started so it is consumed once;
                // later closes only finish the screen.
                if (PurchaseState.openMainOnBack) {
                    PurchaseState.openMainOnBack = false;
                    activity.startActivity(new Intent(activity, Act_MainActivity.class));
                }
                activity.finish();
                break;

            case 1: {
                // Shows the first decor image and hides the second, then sets the header and body
                // colours the opposite way from action 2, so the two tabs always mirror each
                // other.
                activity.decorImageTwo.setVisibility(View.INVISIBLE);
                activity.decorImageOne.setVisibility(View.VISIBLE);

                activity.headerLayout.setBackgroundColor(activity.getResources().getColor(R.color.bg_free_tools));
                activity.bodyLayout.setBackgroundColor(activity.getResources().getColor(R.color.header_trans));
                // The purchase branch reads this value: page 2 maps to the weekly product. This
                // branch returns early, so refreshPending is not touched.
                activity.selectedPage = 2;
                return;
            }

            case 2: {
                activity.decorImageTwo.setVisibility(View.VISIBLE);
                activity.decorImageOne.setVisibility(View.INVISIBLE);

                activity.headerLayout.setBackgroundColor(activity.getResources().getColor(R.color.header_trans));
                activity.bodyLayout.setBackgroundColor(activity.getResources().getColor(R.color.bg_free_tools));
                // Page 3 maps to the yearly product in the purchase branch. Page 1 (lifetime) is
                // handled there too but is not set by this listener.
                activity.selectedPage = 3;
                return;
            }


            //purchase button
            default: {
                String toastMsg;
                // The page is read once, so the product chosen below matches the tab that was
                // active when the button was tapped.
                int selectedPage = activity.selectedPage;
                // Set before the network check, so the flag is true even when the purchase stops
                // at the offline toast.
                InterstitialState.purchaseStarted = true;

                // The label lets any failure inside the flow jump straight to the refreshPending
                // line at the end instead of returning.
                launch:
                if (InterstitialState.isNetworkAvailable(activity)) {
                    // connect is only requested here and the flow continues at once; whether the
                    // client is usable is checked later with client.isReady, which reports
                    // DISCONNECTED if it is not ready.
                    if (!InterstitialState.isConnected) {
                        InterstitialState.connect(activity);
                    }
                    // Holds the single ProductParams for the chosen page, or null when that page's
                    // product is not cached or the page is not 1, 2 or 3; null leads to the
                    // "noPouuctFound" toast.
                    SingleItemList objects;
                    if (selectedPage == 1) {
                        ProductInfo product = InterstitialState.lifetimeProduct;
                        if (product != null) {
                            // The lifetime product gets no offer token on the builder, unlike the
                            // two subscription pages below.
                            ParamsBuilder e = new ParamsBuilder(10, false);
                            e.setProductDetails(product);
                            objects = new SingleItemList(e.build());
                        } else {
                            objects = null;
                        }
                        Log.d("IAPCheckTAG", "handlePurchaseEventForBoth: <--- One-time purchase --->");
                    } else if (selectedPage == 2) {
                        ProductInfo product = InterstitialState.weeklyProduct;
                        if (product != null) {
                            ParamsBuilder e = new ParamsBuilder(10, false);
                            e.setProductDetails(product);
                            // Only the first offer of the weekly product is used, so its
                            // offerDetails list must hold at least one entry.
                            OfferDetails offer = (OfferDetails) InterstitialState.weeklyProduct.offerDetails.get(0);
                            e.offerToken = offer.offerToken;
                            objects = new SingleItemList(e.build());
                        } else {
                            objects = null;
                        }
                        Log.d("IAPCheckTAG", "handlePurchaseEventForBoth: <--- Weekly Subscription --->");
                    } else if (selectedPage == 3) {
                        ProductInfo product = InterstitialState.yearlyProduct;
                        if (product != null) {
                            ParamsBuilder e = new ParamsBuilder(10, false);
                            e.setProductDetails(product);
                            // Same pattern as the weekly page: the yearly product's first offer
                            // supplies the token.
                            OfferDetails offer = (OfferDetails) InterstitialState.yearlyProduct.offerDetails.get(0);
                            e.offerToken = offer.offerToken;
                            objects = new SingleItemList(e.build());
                        } else {
                            objects = null;
                        }
                        Log.d("IAPCheckTAG", "handlePurchaseEventForBoth: <--- Yearly Subscription --->");
                    } else {
                        objects = null;
                    }
                    if (objects != null) {
                        // The single item is copied into a plain ArrayList so the validation loops
                        // below can index and iterate it.
                        ArrayList productDetailsParamsList = new ArrayList(objects);
                        boolean hasProducts = !productDetailsParamsList.isEmpty();
                        // Cannot be empty when objects holds one item, but the check keeps the
                        // rule that at least one product is required before anything else runs.
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        // The first entry is the reference: every later entry must share its
                        // product type and package name.
                        ProductParams productDetailsParams = (ProductParams) productDetailsParamsList.get(0);
                        for (int index = 0; index < productDetailsParamsList.size(); index++) {
                            ProductParams productDetailsParams2 = (ProductParams) productDetailsParamsList.get(index);
                            if (productDetailsParams2 == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            // Index 0 is skipped because it is the reference itself; a later entry
                            // may differ in type only when its own type is "play_pass_subs".
                            if (index != 0) {
                                ProductInfo productDetails = productDetailsParams2.productDetails;
                                if (!productDetails.productType.equals(productDetailsParams.productDetails.productType) && !productDetails.productType.equals("play_pass_subs")) {
                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                }
                            }
                        }
                        // Empty string when the product JSON has no packageName, so a product
                        // without one still compares equal to other products without one.
                        String packageName = productDetailsParams.productDetails.json.optString("packageName");
                        Iterator it = productDetailsParamsList.iterator();
                        while (it.hasNext()) {
                            ProductParams productDetailsParams3 = (ProductParams) it.next();
                            // The check is skipped when either the reference or the current entry
                            // is "play_pass_subs". With one product the entry is compared to
                            // itself and always passes.
                            if (!productDetailsParams.productDetails.productType.equals("play_pass_subs") && !productDetailsParams3.productDetails.productType.equals("play_pass_subs") && !packageName.equals(productDetailsParams3.productDetails.json.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                        FlowParams flowParams = new FlowParams();
                        flowParams.packageNameSet = hasProducts && !((ProductParams) productDetailsParamsList.get(0)).productDetails.json.optString("packageName").isEmpty();
                        flowParams.accountId = null;
                        flowParams.profileId = null;
                        // TextUtils.isEmpty(null) is true, so with no old purchase or external id
                        // given both flags are true and the mutual-exclusion check below passes.
                        boolean noOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
                        boolean noExternalId = TextUtils.isEmpty(null);
                        if (!noOldPurchase && !noExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // All-null and zero fields mean a new purchase rather than a replacement;
                        // zero replace and proration modes keep the "prorationMode" key out of the
                        // bundle later.
                        UpdateParams updateParams = new UpdateParams();
                        updateParams.oldPurchaseToken = null;
                        updateParams.prorationMode = 0;
                        updateParams.replaceMode = 0;
                        updateParams.externalTransactionId = null;
                        flowParams.updateParams = updateParams;
                        // Starts as an empty list; the later sku-based steps read this list, so
                        // with it empty they fall through to the product-details path.
                        flowParams.skuDetailsList = new ArrayList();
                        flowParams.offerPersonalized = false;
                        flowParams.productParamsList = com.google.android.gms.internal.play_billing.e_2.s(productDetailsParamsList);
                        BillingClientImpl client = InterstitialState.client;
                        // Without a broadcast manager whose receiver has a listener, the flow goes
                        // to the else branch and only records LISTENER_MISSING.
                        if (client.broadcastManager != null && ((PurchasesReceiver) client.broadcastManager.receiver).listener != null) {
                            // A client that is not ready gets a DISCONNECTED result through
                            // notifyResult instead of a launch attempt.
                            if (!client.isReady()) {
                                k1_2 logger = client.logger;
                                ErrorInfo error = ResultCodes.DISCONNECTED;
                                logger.v(BillingLogs.failureEvent(2, 2, error));
                                client.notifyResult(error);
                            } else {
                                ArrayList skuDetailsList = new ArrayList();
                                skuDetailsList.addAll((ArrayList) flowParams.skuDetailsList);
                                com.google.android.gms.internal.play_billing.e_2 productParamsList = (com.google.android.gms.internal.play_billing.e_2) flowParams.productParamsList;
                                Iterator it2 = skuDetailsList.iterator();
                                // skuDetailsList is empty here, so null is passed.
                                StateNames.requireNull(it2.hasNext() ? it2.next() : null);
                                Iterator productIterator = productParamsList.iterator();
                                // productParamsList holds the one entry built above, so this is
                                // the chosen page's ProductParams; its id and type become the main
                                // item of the request.
                                ProductParams productDetailsParams4 = (ProductParams) (productIterator.hasNext() ? productIterator.next() : null);
                                ProductInfo firstDetails = productDetailsParams4.productDetails;
                                String productId = firstDetails.productId;
                                String productType = firstDetails.productType;
                                // Only "subs" products need client.subscriptionsSupported; any
                                // other type, such as the lifetime product, skips this check.
                                if (!productType.equals("subs") || client.subscriptionsSupported) {
                                    // Any non-default extra, including a product package name,
                                    // needs extraParamsSupported. For example, a product whose
                                    // JSON has a packageName on a client without extra-param
                                    // support ends with EXTRA_PARAMS_UNSUPPORTED.
                                    if ((((String) flowParams.accountId) != null || ((String) flowParams.profileId) != null || ((String) ((UpdateParams) flowParams.updateParams).externalTransactionId) != null || ((UpdateParams) flowParams.updateParams).prorationMode != 0 || ((UpdateParams) flowParams.updateParams).replaceMode != 0 || flowParams.packageNameSet || flowParams.offerPersonalized) && !client.extraParamsSupported) {
                                        n_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        k1_2 logger = client.logger;
                                        ErrorInfo error = ResultCodes.EXTRA_PARAMS_UNSUPPORTED;
                                        logger.v(BillingLogs.failureEvent(18, 2, error));
                                        client.notifyResult(error);
                                    } else if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
                                        n_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                        k1_2 logger = client.logger;
                                        ErrorInfo error = ResultCodes.MULTI_ITEM_UNSUPPORTED;
                                        logger.v(BillingLogs.failureEvent(19, 2, error));
                                        client.notifyResult(error);
                                    } else if (productParamsList.isEmpty() || client.productDetailsSupported) {
                                        Future future;
                                        // Logged when the buy intent request fails without a response bundle
                                        int failureCode;
                                        // The extras-capable path builds a full Bundle and uses
                                        // BuyIntentCallable; otherwise LegacyBuyIntentCallable
                                        // gets only the product id and type.
                                        if (client.extraParamsSupported) {
                                            boolean pendingEnabled = client.pendingPurchasesEnabled;
                                            boolean alternativeEnabled = client.alternativeBillingEnabled;
                                            String libraryVersion = client.libraryVersion;
                                            Bundle bundle = new Bundle();
                                            // The client's library version is always sent; every
                                            // other key below is added only when its value is set.
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            UpdateParams currentUpdate = (UpdateParams) flowParams.updateParams;
                                            int replaceMode = currentUpdate.replaceMode;
                                            // A non-zero replace mode wins over the proration
                                            // mode; both go under the same "prorationMode" key, so
                                            // at most one is sent.
                                            if (replaceMode != 0) {
                                                bundle.putInt("prorationMode", replaceMode);
                                            } else {
                                                int prorationMode = currentUpdate.prorationMode;
                                                if (prorationMode != 0) {
                                                    bundle.putInt("prorationMode", prorationMode);
                                                }
                                            }
                                            if (!TextUtils.isEmpty((String) flowParams.accountId)) {
                                                bundle.putString("accountId", (String) flowParams.accountId);
                                            }
                                            if (!TextUtils.isEmpty((String) flowParams.profileId)) {
                                                bundle.putString("obfuscatedProfileId", (String) flowParams.profileId);
                                            }
                                            if (flowParams.offerPersonalized) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty((String) ((UpdateParams) flowParams.updateParams).oldPurchaseToken)) {
                                                bundle.putString("oldSkuPurchaseToken", (String) ((UpdateParams) flowParams.updateParams).oldPurchaseToken);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty((String) ((UpdateParams) flowParams.updateParams).externalTransactionId)) {
                                                bundle.putString("originalExternalTransactionId", (String) ((UpdateParams) flowParams.updateParams).externalTransactionId);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            // These two flags come from the client's own settings,
                                            // not from flowParams, so they apply to every purchase
                                            // made with this client.
                                            if (pendingEnabled) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (alternativeEnabled) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            // Empty here because the sku list was left empty, so
                                            // the else branch below builds the product-details
                                            // keys.
                                            if (!skuDetailsList.isEmpty()) {
                                                ArrayList<String> skuTokens = new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                Iterator it3 = skuDetailsList.iterator();
                                                if (it3.hasNext()) {
                                                    StateNames.requireNull(it3.next());
                                                    throw null;
                                                }
                                                if (!skuTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                }
                                                if (skuDetailsList.size() > 1) {
                                                    ArrayList<String> extraSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                    ArrayList<String> extraSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                    if (1 < skuDetailsList.size()) {
                                                        StateNames.requireNull(skuDetailsList.get(1));
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", extraSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", extraSkuTypes);
                                                }
                                            } else {
                                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> detailsTokens = new ArrayList<>();
                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                ArrayList<String> docIds = new ArrayList<>();
                                                // Each entry adds its offer token; entries after the
                                                // first also go into additionalSkus and
                                                // additionalSkuTypes. With the single product here
                                                // only the offer token list gets an entry, and the
                                                // additional lists stay empty.
                                                for (int position = 0; position < productParamsList.size(); position++) {
                                                    ProductParams productDetailsParams6 = (ProductParams) productParamsList.get(position);
                                                    ProductInfo productDetails3 = productDetailsParams6.productDetails;
                                                    // Empty details tokens and serialized doc ids are
                                                    // left out, so their keys are only added when at
                                                    // least one product supplied one.
                                                    if (!productDetails3.detailsToken.isEmpty()) {
                                                        detailsTokens.add(productDetails3.detailsToken);
                                                    }
                                                    // Added for every entry, even when no token was set
                                                    // on the builder, as for the lifetime page, so the
                                                    // list length always equals the product count.
                                                    offerTokens.add(productDetailsParams6.offerToken);
                                                    if (!TextUtils.isEmpty(productDetails3.serializedDocId)) {
                                                        docIds.add(productDetails3.serializedDocId);
                                                    }
                                                    if (position > 0) {
                                                        additionalSkus.add(((ProductParams) productParamsList.get(position)).productDetails.productId);
                                                        additionalSkuTypes.add(((ProductParams) productParamsList.get(position)).productDetails.productType);
                                                    }
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                if (!detailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                }
                                                if (!docIds.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }
                                            // A client that cannot take offer tokens gets
                                            // OFFER_TOKEN_UNSUPPORTED, and the jump skips the
                                            // launch.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                                k1_2 logger = client.logger;
                                                ErrorInfo error = ResultCodes.OFFER_TOKEN_UNSUPPORTED;
                                                logger.v(BillingLogs.failureEvent(21, 2, error));
                                                client.notifyResult(error);
                                                break launch;
                                            }
                                            // Computed once and reused: it adds "skuPackageName"
                                            // here and is one of the conditions for the API
                                            // version below.
                                            boolean hasPackageName = !TextUtils.isEmpty(productDetailsParams4.productDetails.json.optString("packageName"));
                                            if (hasPackageName) {
                                                bundle.putString("skuPackageName", productDetailsParams4.productDetails.json.optString("packageName"));
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            // Proxy details are sent only when the activity was
                                            // started with a non-empty "PROXY_PACKAGE" extra; a
                                            // null intent is just logged and the launch continues.
                                            Intent intent = activity.getIntent();
                                            if (intent == null) {
                                                n_2.e("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", stringExtra);
                                                try {
                                                    // The package's version name is looked up through
                                                    // the client's context; if the package is not
                                                    // installed, "package not found" is sent instead of
                                                    // failing the launch.
                                                    bundle.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException notFound) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // Billing API version to request, depending on what the client supports
                                            int apiVersion = client.productDetailsSupported && !productParamsList.isEmpty() ? 17 : client.packageNameSupported && hasPackageName ? 15 : client.pendingPurchasesEnabled ? 9 : 6;
                                            // Both paths submit with the same 5000 ms value and
                                            // the client's UI handler; a null future is treated
                                            // below as a disconnect.
                                            future = client.submit(new BuyIntentCallable(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.uiHandler);
                                            // Used only when the call returns a non-zero code with
                                            // no result bundle; a non-null bundle is reported with
                                            // 23 instead.
                                            failureCode = 78;
                                        } else {
                                            future = client.submit(new LegacyBuyIntentCallable(client, productId, productType, 0), 5000L, null, client.uiHandler);
                                            failureCode = 80;
                                        }
                                        try {
                                            if (future == null) {
                                                k1_2 logger = client.logger;
                                                ErrorInfo error = ResultCodes.DISCONNECTED;
                                                logger.v(BillingLogs.failureEvent(25, 2, error));
                                                client.notifyResult(error);
                                                break launch;
                                            }
                                            // Blocks for up to 5000 ms; running out of time raises
                                            // TimeoutException, which is reported as TIMED_OUT.
                                            Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = n_2.a("BillingClient", result);
                                            String debugMessage = n_2.c("BillingClient", result);
                                            // A non-zero code means no buy intent; the code and
                                            // debug message are turned into an ErrorInfo and
                                            // passed to notifyResult. For example, a non-zero code
                                            // with a null bundle on the legacy path is recorded
                                            // with 80.
                                            if (responseCode != 0) {
                                                n_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                ErrorInfo error = ResultCodes.of(debugMessage, responseCode);
                                                client.logger.v(BillingLogs.failureEvent(result != null ? 23 : failureCode, 2, error));
                                                client.notifyResult(error);
                                                break launch;
                                            }
                                            // The PendingIntent from the result bundle is passed
                                            // on under "BUY_INTENT" for ProxyBillingActivity to
                                            // launch; the purchase outcome itself is not handled
                                            // here.
                                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                                            activity.startActivity(buyIntent);
                                        } catch (TimeoutException e) {
                                            n_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                            k1_2 logger = client.logger;
                                            ErrorInfo error = ResultCodes.TIMED_OUT;
                                            logger.v(BillingLogs.failureEvent(4, 2, error));
                                            client.notifyResult(error);
                                        } catch (CancellationException e) {
                                            n_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                            k1_2 logger = client.logger;
                                            ErrorInfo error = ResultCodes.TIMED_OUT;
                                            logger.v(BillingLogs.failureEvent(4, 2, error));
                                            client.notifyResult(error);
                                        } catch (Exception e) {
                                            n_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                            k1_2 logger = client.logger;
                                            ErrorInfo error = ResultCodes.DISCONNECTED;
                                            logger.v(BillingLogs.failureEvent(5, 2, error));
                                            client.notifyResult(error);
                                        }
                                    } else {
                                        // Reached when there are product params but the client
                                        // lacks product-details support.
                                        n_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        k1_2 logger = client.logger;
                                        ErrorInfo error = ResultCodes.PRODUCT_DETAILS_UNSUPPORTED;
                                        logger.v(BillingLogs.failureEvent(20, 2, error));
                                        client.notifyResult(error);
                                    }
                                } else {
                                    // Reached only for "subs" products on a client without
                                    // subscription support.
                                    n_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    k1_2 logger = client.logger;
                                    ErrorInfo error = ResultCodes.SUBSCRIPTIONS_UNSUPPORTED;
                                    logger.v(BillingLogs.failureEvent(9, 2, error));
                                    client.notifyResult(error);
                                }
                            }
                        } else {
                            // Only a failure event is recorded on this path; notifyResult is not
                            // called, so no result reaches any listener.
                            client.logger.v(BillingLogs.failureEvent(12, 2, ResultCodes.LISTENER_MISSING));
                        }
                    } else {
                        // The selected page's product has not been loaded into InterstitialState,
                        // or the page is not 1 to 3; 0 is Toast.LENGTH_SHORT.
                        toastMsg = activity.getResources().getString(R.string.noPouuctFound);
                        Toast.makeText(activity, toastMsg, 0).show();
                    }
                } else {
                    // No network means no connect attempt and no purchase, only this short toast.
                    toastMsg = activity.getResources().getString(R.string.is_Wifi);
                    Toast.makeText(activity, toastMsg, 0).show();
                }
                // Reached after every purchase path that does not throw: a launch, a reported
                // failure, or either toast. The IllegalArgumentException checks above skip it.
                Act_Dog_Scanner_Result.refreshPending = true;
                return;
            }
        }
    }
}
