// Stand-in for the ad SDK's main object: a plain placeholder banner and a plain placeholder interstitial, reported through the app's listeners (no network, no real ads; not served by any registry).
package com.ironsource.mediationsdk;

import adlisteners.ListenerDispatcher;
import adunits.InterstitialManager;
import ads.BannerController;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.runtime.BannerAdListener;
import errors.ErrorInfo;
import java.lang.ref.WeakReference;
import placements.Placement;

public class B_2 {
    public final Logger V = new Logger();
    public final ListenerDispatcher W = new ListenerDispatcher();
    /** The application key the app initialised the SDK with. */
    public String b0;
    /** The application user id, if the app set one. */
    public String c0;
    /** The interstitial unit; null until it is initialised. */
    public BannerController a0;
    public boolean bannerUnitReady;
    public boolean interstitialReady;
    /** The placeholder interstitial while it is shown. */
    public Dialog shownAd;
    public WeakReference<Activity> activity = new WeakReference<>(null);
    private final Handler main = new Handler(Looper.getMainLooper());

    public void init(Activity act, IronSource.AD_UNIT unit) {
        activity = new WeakReference<>(act);
        if (unit == IronSource.AD_UNIT.BANNER) bannerUnitReady = true;
        if (unit == IronSource.AD_UNIT.INTERSTITIAL && a0 == null) {
            InterstitialManager manager = new InterstitialManager();
            manager.config = new Placement("DefaultInterstitial");
            a0 = new BannerController();
            a0.manager = manager;
        }
    }

    public void onResume(Activity act) {
        activity = new WeakReference<>(act);
    }

    public void onPause(Activity act) {
        if (activity.get() == act) activity = new WeakReference<>(null);
    }

    /** Loads the interstitial: ready on the next main-loop turn once the unit is initialised. */
    public void loadInterstitial() {
        main.post(() -> {
            if (a0 == null) {
                W.onLoadFailed(new ErrorInfo("loadInterstitial can't be called before the Interstitial ad unit initialization completed successfully", 508));
                return;
            }
            interstitialReady = true;
            W.onReady();
        });
    }

    /** The interstitial unit's default placement. */
    public Placement j() {
        return a0 == null ? null : ((InterstitialManager) a0.manager).config;
    }

    /** Shows the interstitial: a full-screen placeholder that closes through its button or back. */
    public void u(String placementName) {
        Activity act = activity.get();
        if (!interstitialReady || shownAd != null) {
            W.onShowFailed(new ErrorInfo("showInterstitial error: no ads to show", 509));
            return;
        }
        if (act == null || act.isFinishing()) {
            W.onShowFailed(new ErrorInfo("showInterstitial error: no activity", 510));
            return;
        }
        interstitialReady = false;
        Dialog dialog = new Dialog(act, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout box = new LinearLayout(act);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.DKGRAY);
        TextView word = new TextView(act);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(40);
        word.setGravity(Gravity.CENTER);
        Button close = new Button(act);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        box.addView(word);
        box.addView(close);
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> {
            shownAd = null;
            W.onClosed();
        });
        shownAd = dialog;
        dialog.show();
        W.onOpened();
        W.onShowSucceeded();
    }

    /** Loads the banner: the placeholder appears and the banner's listener hears of it. */
    public void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner == null) return;
        main.post(() -> {
            BannerAdListener listener = banner.listener != null ? banner.listener
                    : W.eventListener instanceof BannerAdListener ? (BannerAdListener) W.eventListener : null;
            if (!bannerUnitReady) {
                if (listener != null) listener.onBannerAdLoadFailed(new ErrorInfo(508, "banner unit not initialised"));
                return;
            }
            banner.showPlaceholder();
            if (listener != null) listener.onBannerAdLoaded();
        });
    }

    /** The SDK's internal logger. */
    public static class Logger {
        public void a(int tag, int level, String message) {
            Log.d("IronSource", message);
        }

        public void b(int tag, String message, Throwable error) {
            Log.e("IronSource", message, error);
        }
    }
}
