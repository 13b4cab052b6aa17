/*
 * Routes clicks from the sound screens by kind to the fragment stored as target, and toggles that
 * fragment's public fields directly. Kind 4 flips the speech mode and kind 5 starts or stops the
 * whistle. The mode and whistle state are plain strings that other code compares by value, so
 * their exact spelling matters. Unknown kinds do nothing.
 */
package app.nav;

import android.view.View;

import app.sounds.SpeechFragment;
import app.sounds.WhistleFragment;

import com.t.dogtrans.R;

/**
 * Click handlers of the sound screens, chosen by kind; target must match the kind.
 * 4: SpeechFragment's mode switch (human to dog / dog to human).
 * 5: WhistleFragment's play button (starts or stops the tone).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // A target of any other type throws ClassCastException here, so whoever creates
                // the listener must pair each kind with the right target.
                SpeechFragment fragment = (SpeechFragment) this.target;
                // Whatever still plays belongs to the old mode.
                fragment.stopPlayback();
                // The logo's tag holds the drawable it shows, which names the mode.
                if (Integer.valueOf(R.drawable.ic_logo_mode).equals(fragment.logoView.getTag())) {
                    // The tag is changed together with the image, so the next click reads the new
                    // mode.
                    fragment.mode = "DogToHuman";
                    fragment.logoView.setImageResource(R.drawable.ic_logo_mode_reverse);
                    fragment.logoView.setTag(R.drawable.ic_logo_mode_reverse);
                    fragment.statusText.setText(fragment.resources.getString(R.string.status_press_and_hold));
                } else {
                    // This branch runs for any tag other than ic_logo_mode, including no tag at
                    // all, so an untagged logo always switches to HumanToDog.
                    fragment.mode = "HumanToDog";
                    fragment.logoView.setImageResource(R.drawable.ic_logo_mode);
                    fragment.logoView.setTag(R.drawable.ic_logo_mode);
                    fragment.statusText.setText(fragment.resources.getString(R.string.status_say_something));
                }
                // Text left from the previous mode is cleared in both directions.
                fragment.resultText.setText("");
                return;
            }
            case 5: {
                WhistleFragment fragment = (WhistleFragment) this.target;
                // Any string other than whistlePlay counts as stopped, so a click in that state
                // starts the tone.
                if (fragment.whistleState.equals("whistlePlay")) {
                    fragment.tone.stop();
                    fragment.whistleState = "whistleNotPlay";
                    fragment.playIcon.setImageResource(R.drawable.ic_play);
                } else {
                    fragment.tone.play();
                    fragment.whistleState = "whistlePlay";
                    fragment.playIcon.setImageResource(android.R.drawable.ic_media_pause);
                }
                return;
            }
            default:
                return;
        }
    }
}
