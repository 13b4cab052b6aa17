package app.startup;

import android.os.Handler;
import android.os.Looper;

import app.lang.LanguageReadyListener;

/**
 * Startup flags of the splash. start() tells the listener, after the splash delay, that the
 * languages are ready; a start while one is pending, or before ready is set, does nothing.
 */
public final class StartupState {
    /** How long the splash stays on screen, in milliseconds. */
    public static final long SPLASH_DELAY_MS = 2000L;

    public static boolean ready;
    public static boolean loading;

    private StartupState() {
    }

    public static void start(final LanguageReadyListener listener) {
        if (!ready || loading) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                listener.onLanguagesReady();
            }
        }, SPLASH_DELAY_MS);
    }
}
