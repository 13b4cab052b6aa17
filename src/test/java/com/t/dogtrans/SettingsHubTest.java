/*
 * Drives the settings screen the way a user reaches it. The main activity is set up and its share
 * button clicked, and the intent it starts is used to build the settings activity while main is
 * paused and stopped underneath it. Each test then clicks one card and checks the intent that card
 * started, the language dialog, or the screen's views after coming back from the paywall. Static
 * state that outlives an activity is reset before every test, so the tests can run in any order.
 * Both controllers are kept in fields because the language and purchase tests restart and resume
 * these activities after leaving them.
 */
package com.t.dogtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.t.dogtrans.Activity.Act_App_Intro;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.Activity.Act_Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.settings.AppSettings;
import billing.BillingClientImpl;
import billing.BillingHelper;

/** The settings hub: rate, share, feedback, language, subscriptions; intro and purchase cards. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {

    /**
     * Kept so the language test can restart and resume main after settings finishes, just as a
     * return from settings would.
     */
    private ActivityController<Act_MainActivity> main;
    /**
     * Kept as a controller because a language change recreates the activity, so get() must be
     * called again to reach the new instance.
     */
    private ActivityController<Act_Settings> settingsScreen;

    @Before
    public void setUp() {
        Host.setUp(true);
        // The flag is static and a language test leaves it true, which would break the later
        // assertions that it stays false.
        Act_MainActivity.languageChangePending = false;
        // Drops purchases recorded by an earlier test, so only the test that records a purchase
        // sees the ads removed.
        BillingClientImpl.clearPurchasesForTest();
        // A fresh process: no prices known yet, so the paywall sets up billing and queries purchases.
        BillingHelper.monthlyPrice = "";
        BillingHelper.yearlyPrice = "";
    }

    /** Main's share button opens Settings, started as the host would (Main stopped below it). */
    private Act_Settings openSettings() {
        // setup() runs create, start and resume, and the idle lets main's delayed work finish
        // before its button is clicked.
        main = Robolectric.buildActivity(Act_MainActivity.class).setup();
        Host.idle(1000);
        main.get().findViewById(R.id.share).performClick();
        // getNextStartedActivity removes the intent from the queue, so a later call in the same
        // test returns the next one.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Act_Settings.class.getName(), intent.getComponent().getClassName());
        // Main must be stopped for the later restart().resume() in the language test to run the
        // return path.
        main.pause().stop();
        // Passing the captured intent gives settings exactly the extras main sent.
        settingsScreen = Robolectric.buildActivity(Act_Settings.class, intent).setup();
        return settingsScreen.get();
    }

    /** Taps the card and returns the intent it sends, unwrapping a chooser. */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // A chooser carries the real intent in EXTRA_INTENT, and a direct start has none, so the
        // sent intent itself is returned.
        Intent inner = sent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        return inner != null ? inner : sent;
    }

    private static Dialog openLanguages(Act_Settings settings) {
        settings.findViewById(R.id.language_card).performClick();
        // This only works if the card click shows the dialog synchronously, because
        // getLatestDialog returns the most recent dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String label(Dialog dialog, int cardId) {
        // Relies on each language card's first child being the TextView that shows the language
        // name.
        return ((TextView) ((ViewGroup) dialog.findViewById(cardId)).getChildAt(0)).getText().toString();
    }

    @Test
    public void hubShowsCardsBannerAndGoesBack() {
        Act_Settings settings = openSettings();
        for (int id : new int[]{R.id.purchase_card, R.id.app_intro_card, R.id.language_card, R.id.share_app_card,
                R.id.feedback_card, R.id.subscription_card}) {
            assertEquals(View.VISIBLE, settings.findViewById(id).getVisibility());
        }
        // performClick still runs the listener of a gone view, which is why the rate tests below
        // can still tap this card.
        assertEquals(View.GONE, settings.findViewById(R.id.rate_us_card).getVisibility());
        // With no language chosen, the label shows the English name.
        assertEquals("English", ((TextView) settings.findViewById(R.id.language_label)).getText().toString());
        // A child in adContainer means a banner was attached when the screen was created.
        assertTrue(settings.adContainer.getChildCount() > 0);
        settings.findViewById(R.id.back_button_s).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateOpensTheStoreListing() {
        Act_Settings settings = openSettings();
        Intent market = tap(settings, R.id.rate_us_card);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.t.dogtrans", market.getDataString());
        // Rating also stores isReview as true, so the test reads it back from AppSettings.prefs.
        assertTrue("no review prompt after rating", AppSettings.prefs.getBoolean("isReview", false));
    }

    @Test
    public void rateFallsBackToTheWebListingWithoutAStoreApp() {
        Act_Settings settings = openSettings();
        // With activity checking on, startActivity throws when nothing resolves the intent, so the
        // store intent fails and the code has to take its web fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit starts only match filters with the DEFAULT category, so without it the browser
        // would not resolve either.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        // The component only needs to exist in the shadow package manager; its names are
        // arbitrary.
        ComponentName browser = new ComponentName("host.browser", "host.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        Intent sent = tap(settings, R.id.rate_us_card);
        // The fallback is checked through the intent's data Uri, built with the http scheme the
        // browser filter accepts.
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.t.dogtrans"), sent.getData());
    }

    @Test
    public void shareSendsSubjectAndStoreLink() {
        Act_Settings settings = openSettings();
        Intent share = tap(settings, R.id.share_app_card);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(settings.getString(R.string.app_purpose), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The expected text is the check-out line, a blank line, the download line, the store link
        // on its own line, and two trailing newlines.
        assertEquals(settings.getString(R.string.check_out_this_app) + "\n\n" + settings.getString(R.string.download_from_playstore)
                + "\nhttps://play.google.com/store/apps/details?id=com.t.dogtrans\n\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackMailsTheSupportAddress() {
        Act_Settings settings = openSettings();
        Intent mail = tap(settings, R.id.feedback_card);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // Only the first recipient in the EXTRA_EMAIL array is checked.
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Dog Translator - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void subscriptionsOpensTheStorePage() {
        // tap takes the activity straight from openSettings, because nothing else on the screen is
        // needed.
        Intent page = tap(openSettings(), R.id.subscription_card);
        assertEquals("https://play.google.com/store/account/subscriptions", page.getDataString());
    }

    @Test
    public void introAndPurchaseCardsOpenTheirScreens() {
        Act_Settings settings = openSettings();
        Intent intro = tap(settings, R.id.app_intro_card);
        assertEquals(Act_App_Intro.class.getName(), intro.getComponent().getClassName());
        // The intro is started with this extra, and the test fixes both its key and its value.
        assertEquals("ActSetting", intro.getStringExtra("actSetting"));
        // A second tap works here because the first getNextStartedActivity already removed the
        // intro intent from the queue.
        assertEquals(Act_Purchase.class.getName(), tap(settings, R.id.purchase_card).getComponent().getClassName());
    }

    @Test
    public void pickingALanguageSwitchesSettingsAndMain() {
        Act_Settings settings = openSettings();
        Dialog dialog = openLanguages(settings);
        // Clicking a card only selects it, and the following cancelButton click is what saves the
        // choice, as the assertions below show.
        dialog.findViewById(R.id.japanese_language_card).performClick();
        dialog.findViewById(R.id.cancelButton).performClick();
        // The idle lets the dismissal and the activity recreation run.
        Host.idle(500);
        assertFalse(dialog.isShowing());
        assertEquals("ja", AppSettings.prefs.getString("Selected.Language", ""));
        // Main is stopped at this point, so the flag is all it has to learn of the change when it
        // comes back.
        assertTrue(Act_MainActivity.languageChangePending);
        // This is the recreated instance; the settings variable still points to the old one.
        Act_Settings recreated = settingsScreen.get();
        assertEquals("ja", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("日本語", ((TextView) recreated.findViewById(R.id.language_label)).getText().toString());
        // Host.texts gathers the texts shown in the view tree, so the Japanese screen title must
        // appear among them.
        assertTrue(Host.texts(recreated.getWindow().getDecorView()).contains("設定"));

        recreated.finish();
        // Restarting and resuming the stopped main is when it uses the pending flag, which is
        // false again afterwards.
        main.restart().resume();
        Host.idle(500);
        assertFalse(Act_MainActivity.languageChangePending);
        assertEquals("ja", main.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(Host.texts(main.get().getWindow().getDecorView()).containsAll(Arrays.asList("犬語翻訳機", "退屈", "ホイッスル")));
    }

    /** Every card selects the language its label names, and only its check shows. */
    @Test
    public void eachCardSelectsTheLanguageItNames() {
        Act_Settings settings = openSettings();
        Dialog dialog = openLanguages(settings);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.english_check_flag).getVisibility());
        // Each row pairs a resource-name prefix with a language code, and the card id, its name
        // string and its check-flag id are all looked up from that prefix.
        String[][] cards = {{"english", "en"}, {"japanese", "ja"}, {"spanish", "es"}, {"vietnamese", "vi"}, {"thai", "th"},
                {"portuguese", "pt"}, {"italian", "it"}, {"french", "fr"}, {"hindi", "hi"}, {"russian", "ru"}};
        for (String[] card : cards) {
            int cardId = settings.getResources().getIdentifier(card[0] + "_language_card", "id", settings.getPackageName());
            int nameId = settings.getResources().getIdentifier(card[0], "string", settings.getPackageName());
            assertEquals(settings.getString(nameId), label(dialog, cardId));
            dialog.findViewById(cardId).performClick();
            // The choice is stored in selectedLanguage as soon as the card is clicked, while the
            // dialog stays open, and the prefix is the failure message.
            assertEquals(card[0], card[1], settings.selectedLanguage);
            for (String[] other : cards) {
                int flag = settings.getResources().getIdentifier(other[0] + "_check_flag", "id", settings.getPackageName());
                // other == card compares references, so it is true only for the row just clicked,
                // and exactly one check must be visible after each click.
                assertEquals(other[0], other == card, dialog.findViewById(flag).getVisibility() == View.VISIBLE);
            }
        }
    }

    /** The saved language carries the check; closing without applying drops the choice. */
    @Test
    public void backDismissesAndKeepsTheSavedLanguage() {
        // Writes the saved language into the preferences file before the activity starts; commit
        // writes synchronously, so the screen reads hi on creation.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppSettings.FILE_NAME, 0).edit().putString("Selected.Language", "hi").commit();
        Act_Settings settings = openSettings();
        Dialog dialog = openLanguages(settings);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.hindi_check_flag).getVisibility());
        dialog.findViewById(R.id.thai_language_card).performClick();
        // back_button_ls closes the dialog without applying, unlike cancelButton in the test
        // above.
        dialog.findViewById(R.id.back_button_ls).performClick();
        Host.idle(500);
        assertFalse(dialog.isShowing());
        // Although thai was clicked, selectedLanguage is back to the saved value after the back
        // button.
        assertEquals("hi", settings.selectedLanguage);
        assertEquals("hi", AppSettings.prefs.getString("Selected.Language", ""));
        assertFalse(Act_MainActivity.languageChangePending);
    }

    /** A purchase the paywall finds (ads removed) hides the purchase card and the banner on return. */
    @Test
    public void purchaseCardHiddenWhenAdsAreRemoved() {
        // The fake billing client now reports a remove-ads in-app purchase, which the paywall's
        // purchase query will find.
        BillingClientImpl.recordPurchaseForTest("inapp",
                "{\"productId\":\"com.t.dogtrans.removeads\",\"purchaseState\":1,\"purchaseToken\":\"t\"}");
        Act_Settings settings = openSettings();
        // The recorded purchase alone does not hide the card; that only happens after the paywall
        // has run.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.purchase_card).getVisibility());
        Intent paywall = tap(settings, R.id.purchase_card);
        // Settings is stopped under the paywall, just as openSettings stops main.
        settingsScreen.pause().stop();
        ActivityController<Act_Purchase> purchase = Robolectric.buildActivity(Act_Purchase.class, paywall).setup();
        // The idle lets the billing setup and the purchase query finish.
        Host.idle(1000);
        purchase.get().finish();
        // The card and the banner are checked only after restart and resume, so it is the return
        // to the screen that hides them.
        settingsScreen.restart().resume();
        assertEquals(View.GONE, settings.findViewById(R.id.purchase_card).getVisibility());
        assertEquals(View.GONE, settings.adContainer.getVisibility());
    }
}
