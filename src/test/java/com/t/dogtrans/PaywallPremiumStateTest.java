/*
 * Drives the paywall and the premium state through real activity lifecycles: purchases are placed
 * in BillingClientImpl's test store before the splash starts, or fed to the purchases listener
 * billing registered, and the outcome is read from AppSettings, the screens' views and the events
 * list on FirebaseAnalytics. Static billing state and the test store are reset around each test,
 * since they would otherwise carry one test's purchases and flags into the next. openPaywall
 * reaches the paywall the way a user does, and storeAnswers needs it open first, because the
 * client is null after the reset until billing creates one.
 */
package com.t.dogtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.Activity.Act_Settings;
import com.t.dogtrans.Activity.Act_splash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import app.emotion.EmotionAdapter;
import app.future.DispatchHolder;
import app.model.CategoryItem;
import app.settings.AppSettings;
import billing.BillingClientImpl;
import billing.BillingHelper;
import billing.PurchasesReceiver;
import purchase.PurchaseState;
import result.ErrorInfo;

/** The paywall and the premium state, with the billing stand-in answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallPremiumStateTest {

    /**
     * Builds the JSON of a store purchase: purchase("com.t.dogtrans.weekly", 1) gives
     * {"productId":"com.t.dogtrans.weekly","purchaseState":1,"purchaseToken":"token-com.t.dogtrans.weekly","acknowledged":false};
     * the token comes from the product id, so each product has its own, and the tests use 1 for a
     * completed purchase and 2 for a pending one.
     */
    private static String purchase(String productId, int state) {
        return "{\"productId\":\"" + productId + "\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token-" + productId + "\",\"acknowledged\":false}";
    }

    @Before
    public void freshProcess() {
        // Static billing state outlives a test in the host's reused sandbox; a new process has none.
        BillingClientImpl.clearPurchasesForTest();
        // Clearing the client makes the next start build a new one with its own listener, which
        // storeAnswers then reaches.
        BillingHelper.client = null;
        // Prices and flags go back to what a fresh process has, so a price or a started purchase
        // from an earlier test cannot show here.
        BillingHelper.monthlyPrice = "";
        BillingHelper.yearlyPrice = "";
        BillingHelper.launched = false;
        BillingHelper.purchaseStarted = false;
        PurchaseState.openMainOnBack = false;
    }

    @After
    public void emptyStore() {
        // Emptied again after each test so a purchase recorded here is not read by another test
        // class in the same sandbox.
        BillingClientImpl.clearPurchasesForTest();
    }

    private static List<String> events() {
        // The analytics instance keeps every logged event name in order; the tests compare its
        // size before and after an action.
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
    }

    private static String lastEvent() {
        // Null when nothing has been logged yet.
        return events().isEmpty() ? null : events().get(events().size() - 1);
    }

    private static Act_Purchase openPaywall() {
        Act_MainActivity main = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        // The click only starts the paywall; the next started intent is checked and then built
        // with setup, so its extras reach the paywall.
        main.removeAdsButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Purchase.class.getName(), intent.getComponent().getClassName());
        Act_Purchase paywall = Robolectric.buildActivity(Act_Purchase.class, intent).setup().get();
        // Runs the work the paywall posted to the main looper during setup before the caller looks
        // at its views.
        shadowOf(Looper.getMainLooper()).idle();
        return paywall;
    }

    /** What the store tells the purchases listener that billing registered. */
    private static void storeAnswers(ErrorInfo result, List<Purchase> purchases) {
        ((DispatchHolder) ((PurchasesReceiver) BillingHelper.client.broadcastManager.receiver).listener)
                .onPurchasesUpdated(result, purchases);
        // Idles so results the listener posts to the main thread are applied before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void startApp() {
        // The splash is where the store's purchases are read at start.
        Robolectric.buildActivity(Act_splash.class).setup();
    }

    // Main's remove-ads button opens the paywall: carousel, plans with the store's prices;
    // subscribe reaches the billing flow, the user cancels, the app stays unpaid; close finishes.
    @Test
    public void removeAdsOpensPaywallWithPricesAndSubscribeComesBackUnpaid() {
        Act_Purchase paywall = openPaywall();

        EmotionAdapter carousel = (EmotionAdapter) paywall.cardSlider.getAdapter();
        // The carousel holds three cards, the first and last checked by their drawables.
        assertEquals(3, carousel.getItemCount());
        assertEquals(R.drawable.capybara1, carousel.items.get(0).image);
        assertEquals(R.drawable.capybara3, carousel.items.get(2).image);
        // The two plan texts show the store's prices.
        assertEquals("$2.99", paywall.titleText.getText().toString());
        assertEquals("$19.99", paywall.subtitleText.getText().toString());
        // Opening the paywall logs PurchaseShown as its latest event.
        assertEquals("PurchaseShown", lastEvent());

        paywall.purchaseButton.performClick();
        // Subscribe reaches the billing flow, which comes back cancelled here, so the fail event
        // is logged, the app stays unpaid and the paywall stays open.
        assertEquals("PurchaseFail", lastEvent());
        assertFalse(AppSettings.isPremium());
        assertFalse(paywall.isFinishing());

        paywall.privacyText.performClick();
        // The privacy link opens as an ACTION_VIEW intent whose address contains "privacy".
        Intent link = shadowOf(paywall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().contains("privacy"));

        paywall.closeButton.performClick();
        assertTrue(paywall.isFinishing());
        // Closing starts nothing else from the paywall.
        assertNull(shadowOf(paywall).getNextStartedActivity());
    }

    // A purchase the store holds (recorded by this test) is read at start; every reader sees
    // premium, the rows are unlocked and the ads, remove-ads button and purchase card are hidden.
    @Test
    public void ownPurchaseReadAtStartUnlocksRowsAndHidesAds() {
        // Recorded before the splash starts, so the purchase is in the store when start-up reads
        // it.
        BillingClientImpl.recordPurchaseForTest("subs", purchase("com.t.dogtrans.weekly", 1));
        startApp();
        // All three readers of the premium state agree.
        assertTrue(AppSettings.isPremium());
        assertTrue(AppSettings.isAdsRemoved());
        assertTrue(AppSettings.isRemoveAds());

        Act_MainActivity main = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        // The remove-ads button is INVISIBLE, keeping its space, while the ad container is GONE.
        assertEquals(View.INVISIBLE, main.removeAdsButton.getVisibility());
        assertEquals(View.GONE, main.adContainer.getVisibility());
        // All 21 home rows are unlocked for a premium user.
        assertEquals(21, main.homeFragment.items.size());
        for (Object row : main.homeFragment.items) assertFalse(((CategoryItem) row).locked);

        Act_Settings settings = Robolectric.buildActivity(Act_Settings.class).setup().get();
        // Settings hides its purchase card for a premium user as well.
        assertEquals(View.GONE, settings.purchaseCard.getVisibility());
    }

    @Test
    public void unpaidStartLocksRowsAndShowsAds() {
        startApp();
        assertFalse(AppSettings.isPremium());
        Act_MainActivity main = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.adContainer.getVisibility());
        // Row 1 is locked for an unpaid user, and the ads show.
        assertTrue(((CategoryItem) main.homeFragment.items.get(1)).locked);
    }

    @Test
    public void oneTimeRemoveAdsPurchaseIsPremium() {
        // An inapp purchase counts as premium just as a subscription does.
        BillingClientImpl.recordPurchaseForTest("inapp", purchase("com.t.dogtrans.removeads", 1));
        startApp();
        assertTrue(AppSettings.isAdsRemoved());
    }

    @Test
    public void pendingSubscriptionIsNotPremium() {
        // State 2 is left unpaid although the purchase is in the store.
        BillingClientImpl.recordPurchaseForTest("subs", purchase("com.t.dogtrans.yearly", 2));
        startApp();
        assertFalse(AppSettings.isPremium());
    }

    @Test
    public void endedSubscriptionIsUnpaidOnTheNextStart() {
        BillingClientImpl.recordPurchaseForTest("subs", purchase("com.t.dogtrans.yearly", 1));
        startApp();
        assertTrue(AppSettings.isPremium());
        // The store is emptied between starts; the second start reads the empty store and drops
        // premium, so nothing is kept from the first start.
        BillingClientImpl.clearPurchasesForTest();
        startApp();
        assertFalse(AppSettings.isRemoveAds());
    }

    // Selecting a plan swaps the two panels' colours and the product subscribe buys: with no
    // yearly product loaded only the yearly plan answers "no product".
    @Test
    public void planSelectionSwapsColoursAndProduct() {
        Act_Purchase paywall = openPaywall();
        Context context = paywall;
        int trans = context.getColor(R.color.header_trans);
        int free = context.getColor(R.color.bg_free_tools);
        // With no yearly product loaded, subscribe on the yearly plan has nothing to buy.
        BillingHelper.yearlyProduct = null;

        // Selecting yearly puts the header in the trans colour and the body in the free-tools
        // colour and shows the second decor image instead of the first.
        paywall.planCardYearly.performClick();
        assertEquals(trans, ((ColorDrawable) paywall.headerLayout.getBackground()).getColor());
        assertEquals(free, ((ColorDrawable) paywall.bodyLayout.getBackground()).getColor());
        assertEquals(View.VISIBLE, paywall.decorImageTwo.getVisibility());
        assertEquals(View.INVISIBLE, paywall.decorImageOne.getVisibility());
        paywall.purchaseButton.performClick();
        assertEquals(context.getString(R.string.noPouuctFound), ShadowToast.getTextOfLatestToast());

        // Toasts are reset so the null check below proves the monthly plan raised no toast of its
        // own.
        ShadowToast.reset();
        // Monthly swaps the two colours back and hides the second decor image.
        paywall.planCardMonthly.performClick();
        assertEquals(free, ((ColorDrawable) paywall.headerLayout.getBackground()).getColor());
        assertEquals(trans, ((ColorDrawable) paywall.bodyLayout.getBackground()).getColor());
        assertEquals(View.INVISIBLE, paywall.decorImageTwo.getVisibility());
        paywall.purchaseButton.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscribeWithoutNetworkToastsAndStartsNoFlow() {
        Act_Purchase paywall = openPaywall();
        ConnectivityManager connectivity = (ConnectivityManager) paywall.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is dropped after the paywall opened, so only subscribe sees no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int before = events().size();
        paywall.purchaseButton.performClick();
        assertEquals(paywall.getString(R.string.is_Wifi), ShadowToast.getTextOfLatestToast());
        // The event count is unchanged, so no billing flow began and no fail event was logged.
        assertEquals(before, events().size());
    }

    @Test
    public void completedPurchaseTheStoreHoldsMakesPremiumAndClosesPaywall() {
        Act_Purchase paywall = openPaywall();
        String weekly = purchase("com.t.dogtrans.weekly", 1);
        // The store must hold the purchase too; the listener's list alone is not enough, as the
        // next test shows.
        BillingClientImpl.recordPurchaseForTest("subs", weekly);
        // A result with code 0 and an empty message, carrying the same purchase JSON with an empty
        // signature.
        storeAnswers(new ErrorInfo(0, ""), Collections.singletonList(new Purchase(weekly, "")));
        assertTrue(AppSettings.isPremium());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void purchaseTheStoreDoesNotHoldStaysUnpaid() {
        Act_Purchase paywall = openPaywall();
        // The reported yearly purchase is not in the store, so the app stays unpaid and the
        // paywall open.
        storeAnswers(new ErrorInfo(0, ""), Collections.singletonList(new Purchase(purchase("com.t.dogtrans.yearly", 1), "")));
        assertFalse(AppSettings.isPremium());
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void alreadyOwnedIsPremiumAndOpensMainWhereTheFlagSaysSo() {
        Act_Purchase paywall = openPaywall();
        // The flag asks for main to be opened when the paywall goes.
        PurchaseState.openMainOnBack = true;
        // An answer with code 7, the already-owned message and no purchase list still makes the
        // app premium.
        storeAnswers(new ErrorInfo(7, "Item already owned."), null);
        assertTrue(AppSettings.isPremium());
        assertTrue(paywall.isFinishing());
        // The flag is cleared once used, and main appears among the activities the application
        // records as started.
        assertFalse(PurchaseState.openMainOnBack);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Act_MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failureIsLoggedOnlyAfterSubscribeWasPressed() {
        Act_Purchase paywall = openPaywall();
        int before = events().size();
        // A failure before subscribe was pressed logs nothing.
        storeAnswers(new ErrorInfo(6, "Error"), null);
        assertEquals(before, events().size());

        paywall.purchaseButton.performClick();
        // Counted after the click, since the click itself logs an event in this setup.
        int afterSubscribe = events().size();
        storeAnswers(new ErrorInfo(6, "Error"), null);
        // The same failure after subscribe adds exactly one event, PurchaseFail.
        assertEquals(afterSubscribe + 1, events().size());
        assertEquals("PurchaseFail", lastEvent());
        assertFalse(AppSettings.isPremium());
        assertFalse(paywall.isFinishing());
    }
}
