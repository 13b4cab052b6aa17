/*
 * Handles a tap on an animal sound card. An unlocked item shows its name in the fragment title and
 * warns if music volume is 1 or lower. It then replaces the shared static MediaPlayer with one for
 * the new sound, starts the Lottie animation and calls Act_MainActivity.showReviewOrInterstitial.
 * A locked item opens the purchase screen instead. Selection moves only when the captured item is
 * unlocked.
 */
package app.emotion;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.R;

import app.model.AnimalItem;
import app.sounds.LottieStopListener;
import app.sounds.SoundGridFragment;

import java.util.ArrayList;

public final class SoundClickListener implements View.OnClickListener {

    public final SoundAdapter adapter;
    public final int position;
    public final AnimalItem item;

    public SoundClickListener(SoundAdapter adapter, int position, AnimalItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        SoundAdapter a = adapter;
        int pos = position;
        SoundGridFragment fragment = a.fragment;
        ArrayList<AnimalItem> items = a.items;
        if(!items.get(pos).locked) {
            // The name comes from the adapter's list while the sound comes from fragment.items at
            // the same index, so both lists must share one order.
            fragment.titleView.setText(items.get(pos).name);

            // A volume of 0 or 1 only triggers the toast; playback still goes ahead.
            if (fragment.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 1) {
                Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getResources().getString(R.string.sound_low_notify), Toast.LENGTH_SHORT).show();
            }
            // The previous clip is stopped before the shared static player is replaced, so only
            // one sound plays at a time, and the previous player is released.
            SoundGridFragment.stopSound();
            SoundGridFragment.mediaPlayer.release();

            SoundGridFragment.mediaPlayer = MediaPlayer.create(fragment.requireActivity(), fragment.items.get(pos).sound);
            SoundGridFragment.mediaPlayer.start();
            LottieAnimationView traingleAnim = SoundGridFragment.animationView;
            traingleAnim.playAnimation();
            // Set again on every tap, because each tap creates a new player object.
            SoundGridFragment.mediaPlayer.setOnCompletionListener(new LottieStopListener());

            Act_MainActivity.showReviewOrInterstitial(fragment.requireActivity());
        } else {
            Intent intent = new Intent(fragment.requireActivity(), Act_Purchase.class);
            fragment.startActivity(intent);
        }

        // Uses the item captured at bind time; a locked tap leaves the highlight unchanged.
        if(!item.locked) {
            adapter.selectedPosition = pos;
            adapter.notifyDataSetChanged();
        }
    }
}
