/*
 * Runs on a Handler to carry out one of two steps for SpeechFragment, chosen by kind. With kind 0
 * it plays the speech file that SpeechFragment.speak asked TextToSpeech to write. If no matching
 * voice was found, it instead restores the idle controls and either shows a no-voice dialog or
 * calls Act_MainActivity. With any other kind it calls updateProgress, which posts a fresh kind-1
 * task every 150 ms, so the progress animation is a chain of these tasks. All state it reads and
 * writes lives in public fields of the owning fragment.
 */
package app.sounds;

import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.purchase.MultiActionDialogListener;

import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.R;

public final class PlaybackTask implements Runnable {

    // 0 plays the synthesized speech, any other value advances the progress bar
    public final int kind;

    /**
     * Keeps a reference to the fragment rather than copies of its fields, so run() sees the views,
     * players and flags as they are when the Handler runs it, not when it was posted.
     */
    public PlaybackTask(SpeechFragment speechFragment, int kind) {
        this.kind = kind;
        this.owner = speechFragment;
    }

    public final SpeechFragment owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // languageAvailable is static and set in SpeechFragment.onInit. False means no
                // voice name began with the chosen language code, so nothing is played and the
                // controls return to idle.
                if (!SpeechFragment.languageAvailable) {
                    this.owner.startButton.setEnabled(true);
                    this.owner.statusText.setText(this.owner.resources.getString(R.string.status_press_and_hold));
                    this.owner.recordButton.setEnabled(true);
                    this.owner.recordButton.getBackground().setColorFilter(null);

                    // With ttsDisabled true the dialog is skipped for showReviewOrInterstitial;
                    // otherwise the dialog is built only while the activity is neither destroyed
                    // nor finishing.
                    if (!SpeechFragment.ttsDisabled) {
                        FragmentActivity activity = this.owner.requireActivity();
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            String string = activity.getResources().getString(R.string.no_tts_voice_title);
                            builder.setTitle(string);
                            builder.setMessage(activity.getResources().getString(R.string.no_tts_voice_message));
                            // Not cancelable, so only the OK button, handled by
                            // MultiActionDialogListener with 3 and the activity, closes it.
                            builder.setCancelable(false);
                            String positiveText = activity.getResources().getString(R.string.ok_button);
                            MultiActionDialogListener listener =
                                    new MultiActionDialogListener(3, activity);
                            builder.setPositiveButton(positiveText, listener);
                            builder.create().show();
                        }
                    } else {
                        Act_MainActivity.showReviewOrInterstitial(this.owner.activity);
                    }
                } else {
                    // audioFile is whichever file was assigned last: speech.mp3 from speak, or
                    // exc_speech.mp3 if prepareFallbackSpeech ran after it.
                    String path = this.owner.audioFile.getAbsolutePath();
                    try {
                        this.owner.dogPlayer = new MediaPlayer();
                        this.owner.dogPlayer.setDataSource(path);
                        // prepareAsync returns at once, so starting the sound is left to the
                        // PlayOnPreparedListener set below, while the visualizer is tied to the
                        // player's audio session straight away.
                        this.owner.dogPlayer.prepareAsync();
                        this.owner.visualizer.setPlayer(this.owner.dogPlayer.getAudioSessionId());
                        this.owner.dogPlayer.setOnPreparedListener(new PlayOnPreparedListener(this.owner, 1));
                        this.owner.dogPlayer.setOnCompletionListener(new ResetOnCompletionListener(this.owner, 2));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // This class never clears fallbackTried, so the retry with exc_speech.mp3,
                        // written by SpeechFragment.prepareFallbackSpeech, happens once; later
                        // failures go to the reset branch below.
                        if (!this.owner.fallbackTried) {
                            this.owner.fallbackTried = true;
                            this.owner.dogPlayer.release();
                            this.owner.dogPlayer = new MediaPlayer();
                            try {
                                this.owner.dogPlayer.setDataSource(this.owner.activity.getFilesDir().getAbsolutePath() + "/exc_speech.mp3");
                                this.owner.dogPlayer.prepareAsync();
                                this.owner.visualizer.setPlayer(this.owner.dogPlayer.getAudioSessionId());
                                this.owner.dogPlayer.setOnPreparedListener(new PlayOnPreparedListener(this.owner, 0));
                                this.owner.dogPlayer.setOnCompletionListener(new ResetOnCompletionListener(this.owner, 0));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                // A failed fallback and a repeated failure end the same way:
                                // result text cleared, both buttons enabled, record tint removed
                                // and a short toast shown.
                                this.owner.resultText.setText("");
                                this.owner.startButton.setEnabled(true);
                                this.owner.statusText.setText(this.owner.resources.getString(R.string.status_press_and_hold));
                                this.owner.recordButton.setEnabled(true);
                                this.owner.recordButton.getBackground().setColorFilter(null);
                                Toast.makeText(this.owner.activity, this.owner.resources.getString(R.string.playback_done), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            this.owner.resultText.setText("");
                            this.owner.startButton.setEnabled(true);
                            this.owner.statusText.setText(this.owner.resources.getString(R.string.status_press_and_hold));
                            this.owner.recordButton.setEnabled(true);
                            this.owner.recordButton.getBackground().setColorFilter(null);
                            Toast.makeText(this.owner.requireActivity(), this.owner.resources.getString(R.string.playback_done), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                // updateProgress either adds one step and posts another kind-1 task, or, with the
                // bar full, ends the run and picks the result.
                this.owner.updateProgress();
                this.owner.progressBar.getProgress();
                this.owner.getClass();
                break;
        }
    }
}
