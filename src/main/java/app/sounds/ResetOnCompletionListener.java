/*
 * Runs when a SpeechFragment player finishes, and what it does depends on the mode given at
 * construction. Mode 1 stops and releases player, then calls speak with "HumanToDog" to start the
 * next step. Every other mode does the same thing. It stops and releases dogPlayer if it is still
 * playing, re-enables the start and record buttons and restores the press-and-hold status text. It
 * then clears the record button's colour filter and passes the activity to
 * Act_MainActivity.showReviewOrInterstitial.
 */
package app.sounds;

import android.media.MediaPlayer;

import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.R;

public final class ResetOnCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int mode;
    public final SpeechFragment owner;

    public ResetOnCompletionListener(SpeechFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                // Because of the null check and the catch, a missing or already released dogPlayer
                // cannot stop the UI reset below; a failure is only printed.
                if (this.owner.dogPlayer != null) {
                    try {
                        if (this.owner.dogPlayer.isPlaying()) {
                            this.owner.dogPlayer.stop();
                            this.owner.dogPlayer.release();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                this.owner.startButton.setEnabled(true);
                this.owner.statusText.setText( this.owner.resources.getString(R.string.status_press_and_hold));
                this.owner.recordButton.setEnabled(true);
                // Passing null removes any colour filter on the button's background, so it is
                // drawn in its normal colours again.
                this.owner.recordButton.getBackground().setColorFilter(null);
                Act_MainActivity.showReviewOrInterstitial(this.owner.activity);
                return;
            case 1:
                this.owner.player.stop();
                this.owner.player.release();
                this.owner.speak("HumanToDog");
                return;
            default:
                if (this.owner.dogPlayer != null) {
                    try {
                        if (this.owner.dogPlayer.isPlaying()) {
                            this.owner.dogPlayer.stop();
                            this.owner.dogPlayer.release();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                this.owner.startButton.setEnabled(true);
                this.owner.statusText.setText(this.owner.resources.getString( R.string.status_press_and_hold));
                this.owner.recordButton.setEnabled(true);
                this.owner.recordButton.getBackground().setColorFilter(null);
                Act_MainActivity.showReviewOrInterstitial(this.owner.activity);
                return;
        }
    }
}
