/*
 * When a MediaPlayer finishes preparing, starts the owning SpeechFragment's dogPlayer, so playback
 * begins only once preparation has completed.
 */
package app.sounds;

import android.media.MediaPlayer;

public final class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int mode;
    public final SpeechFragment owner;

    public PlayOnPreparedListener(SpeechFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.owner.dogPlayer.start();
    }


}
