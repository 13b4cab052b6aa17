/*
 * Coordinates the splash's single delayed hand-off with two static flags: ready gates start, and
 * loading marks a delay that is still pending.
 */
package app.startup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.lang.LanguageReadyListener;

import billing.BillingHelper;

/**
 * Startup flags of the splash. start() sets up billing with the splash (the purchases, so the
 * premium state, and the prices are queried while it shows) and tells the listener, after the
 * splash delay, that the languages are ready; a start while one is pending, or before ready is
 * set, does nothing.
 */
public final class StartupState {
    /** How long the splash stays on screen, in milliseconds. */
    public static final long SPLASH_DELAY_MS = 2000L;

    public static boolean ready;
    public static boolean loading;

    private StartupState() {
    }

    public static void start(final LanguageReadyListener listener) {
        // ready must already be true, and loading blocks a second call until the posted runnable
        // has run.
        if (!ready || loading) {
            return;
        }
        loading = true;
        // A listener that is not an Activity still gets its callback, but billing is not set up.
        if (listener instanceof Activity) {
            BillingHelper.init((Activity) listener);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // loading is cleared before the listener runs, so the listener may call start
                // again. The callback runs on the main thread.
                loading = false;
                listener.onLanguagesReady();
            }
        }, SPLASH_DELAY_MS);
    }
}
