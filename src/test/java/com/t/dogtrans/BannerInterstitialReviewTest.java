/*
 * Robolectric tests for banner ads, interstitials and the review prompt in the main and settings
 * screens. Before each test, the static play counter, the ad SDK's shown and loaded state and any
 * recorded purchases are reset, and then Act_MainActivity is started. Plays go through the first
 * mode button, and direct calls to Act_MainActivity.showReviewOrInterstitial exercise the counting
 * alone. The tests check that only the first call asks for a review, that ads show on every fourth
 * call, that only the first close brings the premium offer, and that a remove-ads purchase hides
 * banners and skips interstitials.
 */
package com.t.dogtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.ironsource.mediationsdk.IronSourceObject;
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

import app.sounds.SoundMenuFragment;
import billing.BillingClientImpl;
import billing.BillingHelper;

/** Banner ads, interstitials and the "bored with ads" offer, the review prompt. */
@RunWith(RobolectricTestRunner.class)
public class BannerInterstitialReviewTest {

    private ActivityController<Act_MainActivity> controller;
    private Act_MainActivity main;

    @Before
    public void setUp() {
        Host.setUp(true);
        // Process-wide state: a new process starts counting and holds no shown or loaded ad.
        Act_MainActivity.showCount = 0;
        IronSourceObject.getInstance().shownAd = null;
        IronSourceObject.getInstance().interstitialReady = false;
        // Cleared so that a purchase recorded by one test does not remove ads in the next.
        BillingClientImpl.clearPurchasesForTest();
        controller = Robolectric.buildActivity(Act_MainActivity.class).setup();
        main = controller.get();
        // Lets work posted during startup run before the test body.
        Host.idle(500);
    }

    @Test
    public void bannerPlaceholderInMainAndSettings() {
        assertEquals(View.VISIBLE, main.adContainer.getVisibility());
        // Host.texts collects the texts under the container; the placeholder banner must include
        // "Ad".
        assertTrue(Host.texts(main.adContainer).contains("Ad"));
        Act_Settings settings = Robolectric.buildActivity(Act_Settings.class).setup().get();
        Host.idle(500);
        assertEquals(View.VISIBLE, settings.adContainer.getVisibility());
        assertTrue(Host.texts(settings.adContainer).contains("Ad"));
    }

    @Test
    public void fourthPlayShowsInterstitialWhoseFirstCloseOffersThePaywall() {
        // Three plays show nothing; the fourth reaches a multiple of four and opens the ad dialog.
        for (int i = 0; i < 3; i++) play();
        assertNull(Host.dialog());
        play();
        Dialog ad = Host.dialog();
        assertNotNull(ad);
        // Closing this first interstitial is what brings up the offer dialog.
        ad.findViewById(android.R.id.closeButton).performClick();
        Host.idle(500);
        AlertDialog offer = (AlertDialog) Host.dialog();
        assertEquals("Bored with ads? Remove them with premium.", Host.texts(offer.getWindow().getDecorView()).get(0));
        // The positive button opens the paywall and also closes the offer.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(500);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Purchase.class.getName(), next.getComponent().getClassName());
        assertFalse(offer.isShowing());
    }

    /** The review library's own fake, counting the flows launched. */
    static final class CountingReviewManager extends FakeReviewManager {
        /**
         * Counts launchReviewFlow calls, while super still runs the fake's own behavior.
         */
        int launched;

        CountingReviewManager() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
            launched++;
            return super.launchReviewFlow(activity, info);
        }
    }

    @Test
    public void firstPlayRequestsAndLaunchesTheReviewFlow() {
        CountingReviewManager manager = new CountingReviewManager();
        // This is a static field, so it must be set before the play that asks for a review.
        Act_MainActivity.reviewManager = manager;
        play();
        assertEquals(1, manager.launched);
    }

    @Test
    public void withoutStoreTheReviewFailsAndTheClipStillPlays() {
        // The first play uses the default review manager, which has no store under Robolectric;
        // the clip must play anyway.
        play();
        assertTrue(SoundMenuFragment.mediaPlayer.isPlaying());
        CountingReviewManager manager = new CountingReviewManager();
        Act_MainActivity.reviewManager = manager;
        play();
        // The counting manager, installed only for the second play, sees no launch because the
        // request was already spent.
        assertEquals("only the first call asks", 0, manager.launched);
    }

    @Test
    public void interstitialOnEveryFourthCallOnly() {
        StringBuilder shown = new StringBuilder();
        // Nine calls with ads expected only on 4 and 8, so calls 1 to 3, 5 to 7 and 9 show
        // nothing.
        for (int call = 1; call <= 9; call++) {
            Act_MainActivity.showReviewOrInterstitial(main);
            Host.idle(500);
            if (IronSourceObject.getInstance().shownAd != null) {
                shown.append(call).append(' ');
                // Each shown ad is closed, and the offer after the first close is dismissed with
                // its neutral button, so the next call starts from a bare screen.
                closeAd();
                if (Host.dialog() != null) ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
                Host.idle(500);
            }
        }
        assertEquals("4 8 ", shown.toString());
    }

    @Test
    public void offerDialogOnlyAfterTheFirstClose() {
        // Four direct calls bring up the first ad, and closing it gives the offer.
        for (int call = 1; call <= 4; call++) Act_MainActivity.showReviewOrInterstitial(main);
        closeAd();
        AlertDialog offer = (AlertDialog) Host.dialog();
        offer.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Host.idle(500);
        assertNull(Host.dialog());
        // Four more calls bring the second ad, and its close must show no offer.
        for (int call = 5; call <= 8; call++) Act_MainActivity.showReviewOrInterstitial(main);
        Host.idle(500);
        assertNotNull(IronSourceObject.getInstance().shownAd);
        closeAd();
        assertNull(Host.dialog());
    }

    @Test
    public void removedAdsHideBannerAndSkipInterstitials() {
        // Records a remove-ads one-time purchase in the test billing client; BillingHelper.init
        // then picks it up.
        BillingClientImpl.recordPurchaseForTest("inapp",
                "{\"productId\":\"com.t.dogtrans.removeads\",\"purchaseState\":1,\"purchaseToken\":\"t1\"}");
        BillingHelper.init(main);
        Host.idle(500);
        // Cycling pause and resume lets the activity apply the new purchase state before the
        // banner is checked.
        controller.pause().resume();
        assertEquals(View.GONE, main.adContainer.getVisibility());
        for (int call = 1; call <= 4; call++) Act_MainActivity.showReviewOrInterstitial(main);
        Host.idle(500);
        assertNull(IronSourceObject.getInstance().shownAd);
        assertNull(Host.dialog());
        Act_Settings settings = Robolectric.buildActivity(Act_Settings.class).setup().get();
        // A settings screen created after the purchase hides its banner as well.
        assertEquals(View.GONE, settings.adContainer.getVisibility());
    }

    private void play() {
        // One play is a click on the first mode button followed by 500 ms for the work it posts.
        main.findViewById(R.id.mode_button_0).performClick();
        Host.idle(500);
    }

    private static void closeAd() {
        // Clicks the close button inside the currently shown ad, so it throws if no ad is showing.
        IronSourceObject.getInstance().shownAd.findViewById(android.R.id.closeButton).performClick();
        Host.idle(500);
    }
}
