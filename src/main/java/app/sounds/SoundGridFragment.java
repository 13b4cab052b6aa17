package app.sounds;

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

import java.util.ArrayList;

/**
 * Shows a list of animal sounds. The player and animation view are static so stopSound and
 * LottieStopListener can reach them without an instance.
 */
public class SoundGridFragment extends Fragment {

    public static MediaPlayer mediaPlayer;
    public static LottieAnimationView animationView;
    public AudioManager audioManager;
    public TextView titleView;
    public RecyclerView recyclerView;
    public AppSettings settings;
    public SoundAdapter adapter;
    public ArrayList<AnimalItem> items;

    /**
     * Acts only on a player that is playing: it stops and releases it, then resets the animation
     * to progress 0. An idle player is left as is. Exceptions are logged and never thrown.
     */
    public static void stopSound() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    animationView.pauseAnimation();
                    animationView.setProgress(0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopSound();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.items.clear();
        if (!AppSettings.isPremium()) {
            this.items.add(new AnimalItem(2131165493, 2131755128, 2131165494, FragmentStrings.get(this, 2131820910), false));
            this.items.add(new AnimalItem(2131165416, 2131755048, 2131165417, FragmentStrings.get(this, 2131820654), true));

            this.items.add(new AnimalItem(2131165437, 2131755076, 2131165438, FragmentStrings.get(this, 2131820692), false));
            this.items.add(new AnimalItem(2131165365, 2131755023, 2131165366, FragmentStrings.get(this, 2131820586), true));

            this.items.add(new AnimalItem(2131165432, 2131755071, 2131165433, FragmentStrings.get(this, 2131820685), false));
            this.items.add(new AnimalItem(2131165389, 2131755038, 2131165390, FragmentStrings.get(this, 2131820645), true));

            this.items.add(new AnimalItem(2131165505, 2131755135, 2131165506, FragmentStrings.get(this, 2131820961), false));
            this.items.add(new AnimalItem(2131165379, 2131755075, 2131165380, FragmentStrings.get(this, 2131820617), true));

            this.items.add(new AnimalItem(2131165485, 2131755127, 2131165479, FragmentStrings.get(this, 2131820906), false));
            this.items.add(new AnimalItem(2131165368, 2131755092, 2131165369, FragmentStrings.get(this, 2131820589), true));

            this.items.add(new AnimalItem(2131165419, 2131755049, 2131165420, FragmentStrings.get(this, 2131820656), false));
            this.items.add(new AnimalItem(2131165481, 2131755126, 2131165482, FragmentStrings.get(this, 2131820899), true));

            this.items.add(new AnimalItem(2131165501, 2131755134, 2131165504, FragmentStrings.get(this, 2131820959), false));
            this.items.add(new AnimalItem(2131165423, 2131755061, 2131165424, FragmentStrings.get(this, 2131820673), true));

            this.items.add(new AnimalItem(2131165384, 2131755035, 2131165385, FragmentStrings.get(this, 2131820620), false));
            this.items.add(new AnimalItem(2131165435, 2131755072, 2131165436, FragmentStrings.get(this, 2131820688), true));

            this.items.add(new AnimalItem(2131165381, 2131755034, 2131165382, FragmentStrings.get(this, 2131820618), false));
            this.items.add(new AnimalItem(2131165474, 2131755119, 2131165475, FragmentStrings.get(this, 2131820887), true));
        } else {
            this.items.add(new AnimalItem(2131165493, 2131755128, 2131165494, FragmentStrings.get(this, 2131820910), false));
            this.items.add(new AnimalItem(2131165416, 2131755048, 2131165417, FragmentStrings.get(this, 2131820654), false));

            this.items.add(new AnimalItem(2131165437, 2131755076, 2131165438, FragmentStrings.get(this, 2131820692), false));
            this.items.add(new AnimalItem(2131165365, 2131755023, 2131165366, FragmentStrings.get(this, 2131820586), false));

            this.items.add(new AnimalItem(2131165432, 2131755071, 2131165433, FragmentStrings.get(this, 2131820685), false));
            this.items.add(new AnimalItem(2131165389, 2131755038, 2131165390, FragmentStrings.get(this, 2131820645), false));

            this.items.add(new AnimalItem(2131165505, 2131755135, 2131165506, FragmentStrings.get(this, 2131820961), false));
            this.items.add(new AnimalItem(2131165379, 2131755075, 2131165380, FragmentStrings.get(this, 2131820617), false));

            this.items.add(new AnimalItem(2131165485, 2131755127, 2131165479, FragmentStrings.get(this, 2131820906), false));
            this.items.add(new AnimalItem(2131165368, 2131755092, 2131165369, FragmentStrings.get(this, 2131820589), false));

            this.items.add(new AnimalItem(2131165419, 2131755049, 2131165420, FragmentStrings.get(this, 2131820656), false));
            this.items.add(new AnimalItem(2131165481, 2131755126, 2131165482, FragmentStrings.get(this, 2131820899), false));

            this.items.add(new AnimalItem(2131165501, 2131755134, 2131165504, FragmentStrings.get(this, 2131820959), false));
            this.items.add(new AnimalItem(2131165423, 2131755061, 2131165424, FragmentStrings.get(this, 2131820673), false));

            this.items.add(new AnimalItem(2131165384, 2131755035, 2131165385, FragmentStrings.get(this, 2131820620), false));
            this.items.add(new AnimalItem(2131165435, 2131755072, 2131165436, FragmentStrings.get(this, 2131820688), false));

            this.items.add(new AnimalItem(2131165381, 2131755034, 2131165382, FragmentStrings.get(this, 2131820618), false));
            this.items.add(new AnimalItem(2131165474, 2131755119, 2131165475, FragmentStrings.get(this, 2131820887), false));
        }
        // The adapter was built around this same items list in w(), so refresh picks up the new
        // rows.
        this.adapter.refresh();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Must run before C(), because items and adapter are created here.
        View inflate = layoutInflater.inflate(2131492918, viewGroup, false);

        this.settings = new AppSettings(requireActivity());
        this.titleView = (TextView) inflate.findViewById(2131296976);
        this.recyclerView = (RecyclerView) inflate.findViewById(2131296805);
        // Static, so each instance overwrites it. stopSound and LottieStopListener act on
        // whichever view was set last.
        animationView = (LottieAnimationView) inflate.findViewById(2131296488);
        this.items = new ArrayList();
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) requireActivity().getSystemService("audio");
        SoundAdapter soundAdapter = new SoundAdapter(requireActivity(), this.items, this);
        this.adapter = soundAdapter;
        this.recyclerView.setAdapter(soundAdapter);

        // Starts with an idle player so stopSound's null check passes before any sound has played.
        // The player left by an earlier view is released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();

        return inflate;
    }
}
