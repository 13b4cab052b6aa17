/*
 * A CountDownTimer whose only effect is in onFinish. When the owner is a SpeechFragment still
 * attached to its host, playback is stopped there. For any other owner the timer simply runs out.
 * onTick is empty, so the tick interval changes nothing visible.
 */
package ads.mediation;

import android.os.CountDownTimer;

import app.sounds.SpeechFragment;

/**
 * Countdowns. Built with a SpeechFragment and a duration, it lets the dog sounds run for that
 * long (as long as the user spoke) and then stops them and resets the controls. Built with any
 * other owner, it is a plain countdown of DEFAULT_MILLIS that ends without further effect.
 */
public final class CountDownCounter extends CountDownTimer {
    public static final long DEFAULT_MILLIS = 5000L;

    public final Object owner;

    public CountDownCounter(SpeechFragment fragment, long millis) {
        // A negative duration is clamped to 0, so the timer ends at once instead of receiving a
        // negative length. It ticks every 100 ms.
        super(Math.max(0L, millis), 100L);
        this.owner = fragment;
    }

    public CountDownCounter(Object owner) {
        super(DEFAULT_MILLIS, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        if (this.owner instanceof SpeechFragment) {
            SpeechFragment fragment = (SpeechFragment) this.owner;
            // A fragment removed before the countdown ends fails isAdded(), so stopPlayback() is
            // only ever called on an attached fragment.
            if (fragment.isAdded()) {
                fragment.stopPlayback();
            }
        }
    }
}
