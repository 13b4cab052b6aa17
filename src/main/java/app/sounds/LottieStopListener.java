package app.sounds;

import android.media.MediaPlayer;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Resets SoundGridFragment's shared animation to progress 0 when playback ends. Needs
 * animationView to have been set in SoundGridFragment.onCreateView().
 */
public final class LottieStopListener implements MediaPlayer.OnCompletionListener {


    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SoundGridFragment.animationView.pauseAnimation();
        SoundGridFragment.animationView.setProgress(0.0f);
        Log.d("BTAG", "<--- MEDIA STOP ---> ");
    }
}
