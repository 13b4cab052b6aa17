/*
 * Attached by SoundMenuFragment.playClip to each new player; when that clip ends it sets
 * CategoryAdapter.animatedPosition to -1 and refreshes the shared menu adapter.
 */
package app.sounds;

import recycler.CardAdapter;

import android.media.MediaPlayer;

import app.emotion.CategoryAdapter;

public final class ClipCompletionListener implements MediaPlayer.OnCompletionListener  {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CardAdapter cardAdapter = SoundMenuFragment.adapter;
        CategoryAdapter.animatedPosition = -1;
        cardAdapter.refresh();
    }

}
