/*
 * Runs UI work posted from callbacks, choosing the action by kind and casting target to the screen
 * that kind expects. Most branches first check whether their activity is finishing or destroyed,
 * since the step may run after that screen has begun closing. openResult is shared by the camera
 * and gallery paths, and an unknown kind throws instead of being ignored.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import ads.mediation.OverlayTouchListener;
import app.settings.AppSettings;
import app.sounds.PlaybackTask;
import app.sounds.SpeechFragment;
import billing.BillingHelper;

import com.t.dogtrans.Activity.Act_App_Intro;
import com.t.dogtrans.Activity.Act_Dog_Scanner_Result;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.Activity.Act_Scanner;
import com.t.dogtrans.R;

/**
 * The app's posted UI steps, one per kind: 8 shows the loaded prices on the paywall, 9 and 10 leave
 * the scanner for the result screen with a captured or a picked image, 11 leaves the splash for
 * the intro (first run) or the main screen, 13 starts listening on the speech screen.
 */
public final class UiStep implements Runnable {
    /** Preference set once the intro has been seen. */
    public static final String KEY_INTRO_SHOWN = "introShown";

    public final int kind;
    public final Object target;

    public UiStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                Act_Purchase purchase = (Act_Purchase) target;
                if (purchase.isFinishing() || purchase.isDestroyed()) {
                    return;
                }
                // The title gets the weekly plan's price and the subtitle gets the yearly one,
                // both read from BillingHelper when the step runs.
                purchase.titleText.setText(BillingHelper.monthlyPrice);
                purchase.subtitleText.setText(BillingHelper.yearlyPrice);
                return;
            }
            case 9: {
                // The camera path may be posted with a target that is not the scanner, so
                // scannerOf resolves it.
                openResult(scannerOf(target), "camera");
                return;
            }
            case 10: {
                openResult((Act_Scanner) target, "gallery");
                return;
            }
            case 11: {
                Activity splash = (Activity) target;
                if (splash.isFinishing() || splash.isDestroyed()) {
                    return;
                }
                // Built first so that preferences is bound even if no other screen has done so yet
                // in this process.
                new AppSettings(splash);
                // Act_App_Intro.finishIntro writes this key; when it is missing this is a first
                // run, and the intro opens.
                boolean introShown = AppSettings.preferences.getBoolean(KEY_INTRO_SHOWN, false);
                Class<?> next = introShown ? Act_MainActivity.class : Act_App_Intro.class;
                splash.startActivity(new Intent(splash, next));
                splash.finish();
                return;
            }
            case 13: {
                // Kind 13's target is the overlay touch listener, whose own target is the speech
                // fragment.
                SpeechFragment fragment = (SpeechFragment) ((OverlayTouchListener) target).target;
                fragment.statusText.setText(fragment.resources.getString(fragment.mode.equals("HumanToDog") ? R.string.status_say_something : R.string.status_press_and_hold));
                SpeechRecognizer recognizer = SpeechFragment.recognizer;
                // Without a recognizer or an intent, listening is skipped, but the progress task
                // below is still scheduled.
                if (recognizer != null && fragment.recognizerIntent != null) {
                    recognizer.startListening(fragment.recognizerIntent);
                }
                // The old progress task is removed first so that only one is ever queued; the new
                // one runs after 150 ms.
                fragment.handler.removeCallbacks(fragment.progressRunnable);
                fragment.progressRunnable = new PlaybackTask(fragment, 1);
                fragment.handler.postDelayed(fragment.progressRunnable, 150L);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /** The scanner behind a capture step: the scanner itself, or the capture task that holds it. */
    public static Act_Scanner scannerOf(Object source) {
        if (source instanceof Act_Scanner) {
            return (Act_Scanner) source;
        }
        // Any other source falls back to the scanner held in Act_Scanner.current, which may be
        // null; openResult then does nothing.
        return Act_Scanner.current;
    }

    /** Opens the result screen for the scanner's image and closes the scanner. */
    public static void openResult(Act_Scanner scanner, String imageSource) {
        if (scanner == null || scanner.isFinishing() || scanner.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(scanner, Act_Dog_Scanner_Result.class);
        // The extra carries "camera" or "gallery" under the key CameraORGallery.
        intent.putExtra("CameraORGallery", imageSource);
        scanner.startActivity(intent);
        scanner.finish();
    }
}
