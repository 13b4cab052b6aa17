/*
 * Shows a grid of animal sounds whose rows are rebuilt each time the fragment resumes.
 * onCreateView creates the list, a SoundAdapter bound to it and a fresh MediaPlayer. onResume then
 * fills that same list with 18 AnimalItem rows and refreshes the adapter, and onPause stops any
 * sound. The player and the Lottie view are static, so stopSound and LottieStopListener reach them
 * without a fragment reference. Each newly created view replaces both.
 */
package app.sounds;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.emotion.SoundAdapter;
import app.model.AnimalItem;
import util.FragmentStrings;

import app.settings.AppSettings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.dogtrans.R;

import java.util.ArrayList;

public class SoundGridFragment extends Fragment {

    /**
     * Shared by every instance: onCreateView releases whatever player is here and installs a new
     * idle one, and stopSound stops and releases it only while it is playing.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Set from the current view in onCreateView; stopSound and LottieStopListener pause it and
     * rewind it to progress 0, so both need a view to have been created first.
     */
    public static LottieAnimationView animationView;
    public AudioManager audioManager;
    public TextView titleView;
    public RecyclerView recyclerView;
    public AppSettings settings;
    public SoundAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place and never
     * reassigned after onCreateView.
     */
    public ArrayList<AnimalItem> items;

    /**
     * Stops the shared player and rewinds the animation only while a clip is playing; an idle
     * player is left as it is. After a stop and release, the field still holds the released
     * player. A later call's isPlaying then throws IllegalStateException, which the catch prints
     * and swallows.
     */
    public static void stopSound() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    // The animation is paused and set back to its first frame only after the
                    // player has stopped. It needs animationView from onCreateView; if that is
                    // null, the NullPointerException is caught below.
                    animationView.pauseAnimation();
                    animationView.setProgress(0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stopping here means a clip does not keep playing once the fragment leaves the foreground,
     * for example when another screen covers it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        stopSound();
    }

    /**
     * Rebuilds the rows from scratch on each resume. The list is cleared first so repeated resumes
     * do not append duplicates, then 18 animals are added in a fixed order.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.items.clear();
        // The premium check changes only the last constructor argument. Without premium, every
        // second animal (donkey, bear, dog, cat, bird, pig, elephant, horse, owl) gets true, so 9
        // of 18 rows are flagged. With premium, all 18 are false.
        if (!AppSettings.isPremium()) {
            // Each AnimalItem receives a drawable, a raw clip resource, a second drawable, a label
            // resolved through FragmentStrings.get and the flag, in that order.
            this.items.add(new AnimalItem(R.drawable.ic_animal_sheep, R.raw.clip_animal_sheep, R.drawable.ic_animal_sheep_selected, FragmentStrings.get(this, R.string.animal_sheep), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_donkey, R.raw.clip_animal_donkey, R.drawable.ic_animal_donkey_selected, FragmentStrings.get(this, R.string.animal_donkey), true));

            this.items.add(new AnimalItem(R.drawable.ic_animal_lion, R.raw.clip_animal_lion, R.drawable.ic_animal_lion_selected, FragmentStrings.get(this, R.string.animal_lion), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_bear, R.raw.clip_animal_bear, R.drawable.ic_animal_bear_selected, FragmentStrings.get(this, R.string.animal_bear), true));

            this.items.add(new AnimalItem(R.drawable.ic_animal_goat, R.raw.clip_animal_goat, R.drawable.ic_animal_goat_selected, FragmentStrings.get(this, R.string.animal_goat), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_dog, R.raw.clip_animal_dog, R.drawable.ic_animal_dog_selected, FragmentStrings.get(this, R.string.animal_dog), true));

            this.items.add(new AnimalItem(R.drawable.ic_animal_zebra, R.raw.clip_animal_zebra, R.drawable.ic_animal_zebra_selected, FragmentStrings.get(this, R.string.animal_zebra), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_cat, R.raw.clip_animal_cat, R.drawable.ic_animal_cat_selected, FragmentStrings.get(this, R.string.animal_cat), true));

            this.items.add(new AnimalItem(R.drawable.ic_animal_rooster, R.raw.clip_animal_rooster, R.drawable.ic_animal_rooster_selected, FragmentStrings.get(this, R.string.animal_rooster), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_bird, R.raw.clip_animal_bird, R.drawable.ic_animal_bird_selected, FragmentStrings.get(this, R.string.animal_bird), true));

            this.items.add(new AnimalItem(R.drawable.ic_animal_duck, R.raw.clip_animal_duck, R.drawable.ic_animal_duck_selected, FragmentStrings.get(this, R.string.animal_duck), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_pig, R.raw.clip_animal_pig, R.drawable.ic_animal_pig_selected, FragmentStrings.get(this, R.string.animal_pig), true));

            this.items.add(new AnimalItem(R.drawable.ic_animal_wolf, R.raw.clip_animal_wolf, R.drawable.ic_animal_wolf_selected, FragmentStrings.get(this, R.string.animal_wolf), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_elephant, R.raw.clip_animal_elephant, R.drawable.ic_animal_elephant_selected, FragmentStrings.get(this, R.string.animal_elephant), true));

            this.items.add(new AnimalItem(R.drawable.ic_animal_cow, R.raw.clip_animal_cow, R.drawable.ic_animal_cow_selected, FragmentStrings.get(this, R.string.animal_cow), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_horse, R.raw.clip_animal_horse, R.drawable.ic_animal_horse_selected, FragmentStrings.get(this, R.string.animal_horse), true));

            this.items.add(new AnimalItem(R.drawable.ic_animal_chicken, R.raw.clip_animal_chicken, R.drawable.ic_animal_chicken_selected, FragmentStrings.get(this, R.string.animal_chicken), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_owl, R.raw.clip_animal_owl, R.drawable.ic_animal_owl_selected, FragmentStrings.get(this, R.string.animal_owl), true));
        } else {
            this.items.add(new AnimalItem(R.drawable.ic_animal_sheep, R.raw.clip_animal_sheep, R.drawable.ic_animal_sheep_selected, FragmentStrings.get(this, R.string.animal_sheep), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_donkey, R.raw.clip_animal_donkey, R.drawable.ic_animal_donkey_selected, FragmentStrings.get(this, R.string.animal_donkey), false));

            this.items.add(new AnimalItem(R.drawable.ic_animal_lion, R.raw.clip_animal_lion, R.drawable.ic_animal_lion_selected, FragmentStrings.get(this, R.string.animal_lion), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_bear, R.raw.clip_animal_bear, R.drawable.ic_animal_bear_selected, FragmentStrings.get(this, R.string.animal_bear), false));

            this.items.add(new AnimalItem(R.drawable.ic_animal_goat, R.raw.clip_animal_goat, R.drawable.ic_animal_goat_selected, FragmentStrings.get(this, R.string.animal_goat), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_dog, R.raw.clip_animal_dog, R.drawable.ic_animal_dog_selected, FragmentStrings.get(this, R.string.animal_dog), false));

            this.items.add(new AnimalItem(R.drawable.ic_animal_zebra, R.raw.clip_animal_zebra, R.drawable.ic_animal_zebra_selected, FragmentStrings.get(this, R.string.animal_zebra), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_cat, R.raw.clip_animal_cat, R.drawable.ic_animal_cat_selected, FragmentStrings.get(this, R.string.animal_cat), false));

            this.items.add(new AnimalItem(R.drawable.ic_animal_rooster, R.raw.clip_animal_rooster, R.drawable.ic_animal_rooster_selected, FragmentStrings.get(this, R.string.animal_rooster), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_bird, R.raw.clip_animal_bird, R.drawable.ic_animal_bird_selected, FragmentStrings.get(this, R.string.animal_bird), false));

            this.items.add(new AnimalItem(R.drawable.ic_animal_duck, R.raw.clip_animal_duck, R.drawable.ic_animal_duck_selected, FragmentStrings.get(this, R.string.animal_duck), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_pig, R.raw.clip_animal_pig, R.drawable.ic_animal_pig_selected, FragmentStrings.get(this, R.string.animal_pig), false));

            this.items.add(new AnimalItem(R.drawable.ic_animal_wolf, R.raw.clip_animal_wolf, R.drawable.ic_animal_wolf_selected, FragmentStrings.get(this, R.string.animal_wolf), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_elephant, R.raw.clip_animal_elephant, R.drawable.ic_animal_elephant_selected, FragmentStrings.get(this, R.string.animal_elephant), false));

            this.items.add(new AnimalItem(R.drawable.ic_animal_cow, R.raw.clip_animal_cow, R.drawable.ic_animal_cow_selected, FragmentStrings.get(this, R.string.animal_cow), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_horse, R.raw.clip_animal_horse, R.drawable.ic_animal_horse_selected, FragmentStrings.get(this, R.string.animal_horse), false));

            this.items.add(new AnimalItem(R.drawable.ic_animal_chicken, R.raw.clip_animal_chicken, R.drawable.ic_animal_chicken_selected, FragmentStrings.get(this, R.string.animal_chicken), false));
            this.items.add(new AnimalItem(R.drawable.ic_animal_owl, R.raw.clip_animal_owl, R.drawable.ic_animal_owl_selected, FragmentStrings.get(this, R.string.animal_owl), false));
        }
        // The adapter was built around this same items list in onCreateView(), so refresh picks up the new
        // rows.
        this.adapter.refresh();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Must run before onResume(), because items and adapter are created here.
        View inflate = layoutInflater.inflate(R.layout.fragment_sound_grid, viewGroup, false);

        this.settings = new AppSettings(requireActivity());
        this.titleView = inflate.findViewById(R.id.animal_title);
        this.recyclerView = inflate.findViewById(R.id.animal_grid);
        // Each new view overwrites the static field, so stopSound and LottieStopListener act on
        // the animation of the most recently created view.
        animationView = inflate.findViewById(R.id.animal_lottie);
        // The list starts empty and rows are only added in onResume, so the grid shows nothing
        // until the fragment resumes.
        this.items = new ArrayList();
        this.audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        SoundAdapter soundAdapter = new SoundAdapter(requireActivity(), this.items, this);
        this.adapter = soundAdapter;
        this.recyclerView.setAdapter(soundAdapter);

        // Starts with an idle player so stopSound's null check passes before any sound has played.
        // The player left by an earlier view is released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // A freshly constructed MediaPlayer has no data source and is not playing, so stopSound
        // neither stops nor releases it.
        mediaPlayer = new MediaPlayer();

        return inflate;
    }
}
