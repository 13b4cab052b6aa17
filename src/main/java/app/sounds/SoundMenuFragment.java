/*
 * Shows a list of 21 emotion categories and five mode buttons, and plays short clips from the
 * selected category. onCreateView builds the views, a CategoryAdapter over a shared list, an idle
 * MediaPlayer and twenty five-clip arrays. It then selects category 0 and wires one
 * ModeClickListener per button, and onResume fills the list. A mode tap calls the static playClip,
 * which replaces the player, marks the selected row as animated and starts the clip.
 * ClipCompletionListener clears the mark when the clip ends, and the state playClip needs is held
 * in static fields.
 */
package app.sounds;

import recycler.CardAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.emotion.CategoryAdapter;
import helper.ContextHelper;
import app.model.CategoryItem;
import app.purchase.ContactDialogListener;

import app.settings.AppSettings;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import tutorial.TapTargetListener;

import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.R;

import java.util.ArrayList;

public class SoundMenuFragment extends Fragment {
    /**
     * Read only by playClip to check the music stream volume; set in onCreateView.
     */
    public static AudioManager audioManager;
    /**
     * The CategoryAdapter of the latest view; playClip and ClipCompletionListener refresh it after
     * changing CategoryAdapter.animatedPosition.
     */
    public static CategoryAdapter adapter;
    /**
     * Replaced on every playClip call after the previous instance is stopped if playing and
     * released, so at most one clip from this menu plays at a time.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * soundIds0 to soundIds19 are twenty arrays, each holding five raw resource ids indexed by
     * mode 0 to 4; all are filled in onCreateView.
     */
    public static int[] soundIds0;
    public static int[] soundIds1;
    public static int[] soundIds2;
    public static int[] soundIds3;
    public static int[] soundIds4;
    public static int[] soundIds5;
    /**
     * The array that playClip reads clips from; in this class it is only assigned in onCreateView,
     * to soundIds0 itself rather than a copy.
     */
    public static int[] selectedSoundIds;
    public static int[] soundIds6;
    public static int[] soundIds7;
    public static int[] soundIds8;
    public static int[] soundIds9;
    public static int[] soundIds10;
    public static int[] soundIds11;
    public static int[] soundIds12;
    public static int[] soundIds13;
    public static int[] soundIds14;
    public static int[] soundIds15;
    public static int[] soundIds16;
    public static int[] soundIds17;
    public static int[] soundIds18;
    public static int[] soundIds19;
    public static AppSettings settings;
    /**
     * The last tapped mode, written by ModeClickListener before each playClip call; playClip
     * receives the position as its argument and does not read this field.
     */
    public static int selectedIndex;
    /**
     * Taken from the activity in onCreateView; onResume and playClip read strings through it, so
     * neither works before a view has been created.
     */
    public static Resources resources;
    /**
     * Refreshed in both onCreateView and onResume; playClip uses it for the dialog, the toast,
     * MediaPlayer.create and Act_MainActivity.showReviewOrInterstitial.
     */
    public static FragmentActivity activity;
    /**
     * Five buttons, each wired in onCreateView to a ModeClickListener with its own mode number.
     */
    public ImageView modeButton0;
    public ImageView modeButton1;
    public ImageView modeButton2;
    public ImageView modeButton3;
    public ImageView modeButton4;
    /**
     * ModeClickListener leaves exactly one of these five markers visible after a tap: it hides all
     * of them through hideIndicators, then shows the tapped one.
     */
    public ImageView modeIndicator0;
    public ImageView modeIndicator1;
    public ImageView modeIndicator2;
    public ImageView modeIndicator3;
    public ImageView modeIndicator4;
    public RecyclerView recyclerView;
    public ArrayList items;

    /**
     * Plays clip `position` (0..4) from selectedSoundIds. Every array has five entries, so any
     * other position throws ArrayIndexOutOfBoundsException. Needs onCreateView() to have run first, because
     * audioManager, adapter, resources and selectedSoundIds are set there.
     */
    public static void playClip(int position) {
        // The previous player is stopped if still playing, then released, before a new one
        // replaces it. Exceptions are logged so that a failing stop does not block the new clip.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                // Clearing the field right after release means that if a later step of this call
                // fails, the next call finds null rather than a released player.
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Position 20 is the last of the 21 rows built in onResume(). It shows a dialog instead of a
        // clip, and only while the activity is neither finishing nor destroyed. Either way nothing
        // plays.
        if (CategoryAdapter.selectedPosition == 20) {
            Activity current = activity;
            if (current != null && !current.isFinishing() && !activity.isDestroyed()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(resources.getString(R.string.request_sound_message));
                // With setCancelable(false), neither the back key nor a tap outside dismisses the
                // dialog, so it closes only through one of its two buttons.
                builder.setCancelable(false);
                // Each button gets its own ContactDialogListener, built with 2 for OK and 3 for
                // cancel.
                builder.setPositiveButton(resources.getString(R.string.ok_button), new ContactDialogListener(2));
                builder.setNeutralButton(resources.getString(R.string.cancel), new ContactDialogListener(3));
                builder.show();
                return;
            }
            return;
        }
        // Runs before the volume check on every path that plays a clip, so each mode tap, not only
        // the first, goes through showReviewOrInterstitial.
        Act_MainActivity.showReviewOrInterstitial(activity);
        // At music volume 0 or 1 a short toast is shown, but
        // playback still goes ahead.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 1) {
            Toast.makeText(activity, resources.getString(R.string.volume_low), Toast.LENGTH_SHORT).show();
        }
        // The selected row is copied into CategoryAdapter.animatedPosition and the list is
        // refreshed. ClipCompletionListener sets it back to -1 and refreshes again when the clip
        // ends. For example, with row 3 selected, animatedPosition is 3 while the clip plays and
        // -1 afterwards.
        CardAdapter cardAdapter = adapter;
        CategoryAdapter.animatedPosition = CategoryAdapter.selectedPosition;
        cardAdapter.refresh();
        // MediaPlayer.create returns an already prepared player, so start can follow at once. With
        // the initial selection and position 2, this plays soundIds0[2], because selectedSoundIds
        // is that same array.
        mediaPlayer = MediaPlayer.create(activity, selectedSoundIds[position]);
        mediaPlayer.start();
        // The listener is set on each new player, because the previous player was released at the
        // top of this method.
        mediaPlayer.setOnCompletionListener(new ClipCompletionListener());
    }

    /**
     * Rebuilds the 21 category rows on every resume. The list is cleared first so rows are not
     * duplicated, then filled in a fixed order and refreshed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // activity is set here as well as in onCreateView(), so the static playClip uses the latest value of
        // requireActivity().
        activity = requireActivity();
        this.items.clear();
        // Premium changes only the boolean. Without premium, the odd positions 1, 3, ..., 19 get
        // true, ten rows in all; with premium, all 21 are false. Position 20, the request-sound
        // row, is false in both cases.
        if (!AppSettings.isPremium()) {
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_bored), R.drawable.ic_emotion_bored, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_excited), R.drawable.ic_emotion_excited, true));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_playful), R.drawable.ic_emotion_playful, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_lost), R.drawable.ic_emotion_lost, true));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_lonely), R.drawable.ic_emotion_lonely, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_curious), R.drawable.ic_emotion_curious, true));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_anxious), R.drawable.ic_emotion_anxious, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_hungry), R.drawable.ic_emotion_hungry, true));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_scared), R.drawable.ic_emotion_scared, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_thirsty), R.drawable.ic_emotion_thirsty, true));
            this.items.add(new CategoryItem(getString(R.string.emotion_mad), R.drawable.ic_emotion_mad, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_attention), R.drawable.ic_emotion_attention, true));
            this.items.add(new CategoryItem(getString(R.string.emotion_angry), R.drawable.ic_emotion_angry, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_happy), R.drawable.ic_emotion_happy, true));
            this.items.add(new CategoryItem(getString(R.string.emotion_sleepy), R.drawable.ic_emotion_sleepy, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_exhausted), R.drawable.ic_emotion_exhausted, true));
            this.items.add(new CategoryItem(getString(R.string.emotion_jealous), R.drawable.ic_emotion_jealous, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_sad), R.drawable.ic_emotion_sad, true));
            this.items.add(new CategoryItem(getString(R.string.emotion_surprised), R.drawable.ic_emotion_surprised, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_welcome), R.drawable.ic_emotion_welcome, true));
            // This last row is position 20, the row playClip answers with a dialog; resources and
            // this.resources name the same static field.
            this.items.add(new CategoryItem(resources.getString(R.string.emotion_request_sound), R.drawable.ic_emotion_request_sound, false));
        } else {
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_bored), R.drawable.ic_emotion_bored, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_excited), R.drawable.ic_emotion_excited, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_playful), R.drawable.ic_emotion_playful, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_lost), R.drawable.ic_emotion_lost, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_lonely), R.drawable.ic_emotion_lonely, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_curious), R.drawable.ic_emotion_curious, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_anxious), R.drawable.ic_emotion_anxious, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_hungry), R.drawable.ic_emotion_hungry, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_scared), R.drawable.ic_emotion_scared, false));
            this.items.add(new CategoryItem(this.resources.getString(R.string.emotion_thirsty), R.drawable.ic_emotion_thirsty, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_mad), R.drawable.ic_emotion_mad, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_attention), R.drawable.ic_emotion_attention, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_angry), R.drawable.ic_emotion_angry, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_happy), R.drawable.ic_emotion_happy, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_sleepy), R.drawable.ic_emotion_sleepy, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_exhausted), R.drawable.ic_emotion_exhausted, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_jealous), R.drawable.ic_emotion_jealous, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_sad), R.drawable.ic_emotion_sad, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_surprised), R.drawable.ic_emotion_surprised, false));
            this.items.add(new CategoryItem(getString(R.string.emotion_welcome), R.drawable.ic_emotion_welcome, false));
            this.items.add(new CategoryItem(resources.getString(R.string.emotion_request_sound), R.drawable.ic_emotion_request_sound, false));
        }
        adapter.refresh();
    }

    /**
     * Hides all five mode indicators with GONE, which also removes them from layout;
     * ModeClickListener calls this before showing the tapped mode's indicator.
     */
    public final void hideIndicators() {
        this.modeIndicator0.setVisibility(View.GONE);
        this.modeIndicator1.setVisibility(View.GONE);
        this.modeIndicator2.setVisibility(View.GONE);
        this.modeIndicator3.setVisibility(View.GONE);
        this.modeIndicator4.setVisibility(View.GONE);
    }

    /**
     * Must run before onResume and before any mode tap, because it sets the static fields both of
     * them read; each call replaces those fields, so the latest view's values win.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sound_menu, viewGroup, false);
        settings = new AppSettings(requireActivity());
        Context context = requireActivity();
        Context applicationContext = context.getApplicationContext();
        // A ContextHelper is built from the application context when there is one, otherwise from
        // the activity; the new object is not stored here.
        new ContextHelper(applicationContext != null ? applicationContext : context);
        new Handler(Looper.getMainLooper());
        activity = requireActivity();
        this.recyclerView = inflate.findViewById(R.id.sound_menu_list);
        this.modeButton0 = inflate.findViewById(R.id.mode_button_0);
        this.modeButton1 = inflate.findViewById(R.id.mode_button_1);
        this.modeButton2 = inflate.findViewById(R.id.mode_button_2);
        this.modeButton3 = inflate.findViewById(R.id.mode_button_3);
        this.modeButton4 = inflate.findViewById(R.id.mode_button_4);
        this.modeIndicator0 = inflate.findViewById(R.id.mode_indicator_0);
        this.modeIndicator1 = inflate.findViewById(R.id.mode_indicator_1);
        this.modeIndicator2 = inflate.findViewById(R.id.mode_indicator_2);
        this.modeIndicator3 = inflate.findViewById(R.id.mode_indicator_3);
        this.modeIndicator4 = inflate.findViewById(R.id.mode_indicator_4);
        resources = requireActivity().getResources();
        // One list object is stored in this.items and given to the adapter. onResume() must therefore
        // change it in place with clear and add, not replace it.
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        FragmentActivity hostActivity = requireActivity();
        // The adapter is built without arguments, and its items and context fields are set
        // directly, so both are in place before setAdapter attaches it.
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryAdapter.items = arrayList;
        categoryAdapter.context = hostActivity;
        // Keeping the adapter in a static field lets playClip and ClipCompletionListener refresh
        // it without a fragment reference.
        adapter = categoryAdapter;
        this.recyclerView.setAdapter(categoryAdapter);
        // Needed by playClip's low-volume check; it is set before any mode button can be tapped.
        audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        // Starts with an idle player so playClip's null check passes on first use. The player is
        // not playing, so playClip releases it without stopping it. The player left by an earlier
        // view is released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // soundIds0 goes through a local so that the same array object can also be assigned to
        // selectedSoundIds below.
        int[] defaultSounds = {R.raw.clip_default_0, R.raw.clip_default_1, R.raw.clip_default_2, R.raw.clip_default_3, R.raw.clip_default_4};
        soundIds0 = defaultSounds;
        soundIds1 = new int[]{R.raw.clip_set1_0, R.raw.clip_set1_1, R.raw.clip_set1_2, R.raw.clip_set1_3, R.raw.clip_set1_4};
        soundIds2 = new int[]{R.raw.clip_set2_0, R.raw.clip_set2_1, R.raw.clip_set2_2, R.raw.clip_set2_3, R.raw.clip_set2_4};
        soundIds3 = new int[]{R.raw.clip_set3_0, R.raw.clip_set3_1, R.raw.clip_set3_2, R.raw.clip_set3_3, R.raw.clip_set3_4};
        soundIds4 = new int[]{R.raw.clip_set4_0, R.raw.clip_set4_1, R.raw.clip_set4_2, R.raw.clip_set4_3, R.raw.clip_set4_4};
        soundIds5 = new int[]{R.raw.clip_set5_0, R.raw.clip_set5_1, R.raw.clip_set5_2, R.raw.clip_set5_3, R.raw.clip_set5_4};
        soundIds6 = new int[]{R.raw.clip_set6_0, R.raw.clip_set6_1, R.raw.clip_set6_2, R.raw.clip_set6_3, R.raw.clip_set6_4};
        soundIds7 = new int[]{R.raw.clip_set7_0, R.raw.clip_set7_1, R.raw.clip_set7_2, R.raw.clip_set7_3, R.raw.clip_set7_4};
        soundIds8 = new int[]{R.raw.clip_set8_0, R.raw.clip_set8_1, R.raw.clip_set8_2, R.raw.clip_set8_3, R.raw.clip_set8_4};
        soundIds9 = new int[]{R.raw.clip_set9_0, R.raw.clip_set9_1, R.raw.clip_set9_2, R.raw.clip_set9_3, R.raw.clip_set9_4};
        soundIds10 = new int[]{R.raw.clip_set10_0, R.raw.clip_set10_1, R.raw.clip_set10_2, R.raw.clip_set10_3, R.raw.clip_set10_4};
        soundIds11 = new int[]{R.raw.clip_set11_0, R.raw.clip_set11_1, R.raw.clip_set11_2, R.raw.clip_set11_3, R.raw.clip_set11_4};
        soundIds12 = new int[]{R.raw.clip_set12_0, R.raw.clip_set12_1, R.raw.clip_set12_2, R.raw.clip_set12_3, R.raw.clip_set12_4};
        soundIds13 = new int[]{R.raw.clip_set13_0, R.raw.clip_set13_1, R.raw.clip_set13_2, R.raw.clip_set13_3, R.raw.clip_set13_4};
        soundIds14 = new int[]{R.raw.clip_set14_0, R.raw.clip_set14_1, R.raw.clip_set14_2, R.raw.clip_set14_3, R.raw.clip_set14_4};
        soundIds15 = new int[]{R.raw.clip_set15_0, R.raw.clip_set15_1, R.raw.clip_set15_2, R.raw.clip_set15_3, R.raw.clip_set15_4};
        soundIds16 = new int[]{R.raw.clip_set16_0, R.raw.clip_set16_1, R.raw.clip_set16_2, R.raw.clip_set16_3, R.raw.clip_set16_4};
        soundIds17 = new int[]{R.raw.clip_set17_0, R.raw.clip_set17_1, R.raw.clip_set17_2, R.raw.clip_set17_3, R.raw.clip_set17_4};
        soundIds18 = new int[]{R.raw.clip_set18_0, R.raw.clip_set18_1, R.raw.clip_set18_2, R.raw.clip_set18_3, R.raw.clip_set18_4};
        soundIds19 = new int[]{R.raw.clip_set19_0, R.raw.clip_set19_1, R.raw.clip_set19_2, R.raw.clip_set19_3, R.raw.clip_set19_4};
        // selectedSoundIds starts out as the same array object as soundIds0, the first category's,
        // which is the selected one. playClip indexes it by mode.
        selectedSoundIds = defaultSounds;
        // Row 0 is marked selected to match selectedSoundIds; playClip compares this value with 20
        // to choose between the dialog and a clip.
        CategoryAdapter.selectedPosition = 0;
        // Each button gets its own listener carrying its mode number 0 to 4, which
        // ModeClickListener passes to playClip as the clip position.
        this.modeButton0.setOnClickListener(new ModeClickListener(this, 0));
        this.modeButton1.setOnClickListener(new ModeClickListener(this, 1));
        this.modeButton2.setOnClickListener(new ModeClickListener(this, 2));
        this.modeButton3.setOnClickListener(new ModeClickListener(this, 3));
        this.modeButton4.setOnClickListener(new ModeClickListener(this, 4));
        // The prompt highlighting mode button 0 is built only while the tapTarget preference is
        // true; with no stored value it defaults to true, so it appears on first use.
        if (AppSettings.preferences.getBoolean("tapTarget", true)) {
            try {
                FragmentActivity promptActivity = requireActivity();
                MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(promptActivity);
                builder.setTarget(this.modeButton0);
                // Empty secondary text and a transparent primary text colour leave no visible text
                // on the prompt.
                builder.setSecondaryText("");
                builder.setPrimaryTextColour(Color.TRANSPARENT);
                builder.setBackgroundColour(getResources().getColor(R.color.tap_target_outer));
                builder.setFocalRadius(getResources().getDimension(R.dimen.tap_target_radius));
                builder.setPromptStateChangeListener(new TapTargetListener());
                // Shown once the button is attached and laid out: a prompt added before the first
                // layout takes its parent's size while that is still 0 and stays invisible.
                this.modeButton0.post(builder.create()::show);
            } catch (Exception e) {
                // Any exception while building or posting the prompt is printed, and the view is
                // still returned without the prompt.
                e.printStackTrace();
            }
        }
        return inflate;
    }
}
