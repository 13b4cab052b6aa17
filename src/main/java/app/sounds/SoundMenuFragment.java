package app.sounds;

import recycler.CardAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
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
import app.model.MenuItem2;
import app.purchase.ContactDialogListener;

import app.settings.AppSettings;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import tutorial.TapTargetListener;

import com.t.dogtrans.Activity.Act_MainActivity;

import java.util.ArrayList;

/**
 * Lists the sound categories above five mode buttons. State is held in static fields so playClip
 * and the listeners can reach it without an instance.
 */
public class SoundMenuFragment extends Fragment {
    public static AudioManager audioManager;
    public static CategoryAdapter adapter;
    public static MediaPlayer mediaPlayer;

    public static int[] soundIds0;
    public static int[] soundIds1;
    public static int[] soundIds2;
    public static int[] soundIds3;
    public static int[] soundIds4;
    public static int[] soundIds5;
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
    public static int selectedIndex;
    public static Resources resources;
    public static FragmentActivity activity;
    public ImageView modeButton0;
    public ImageView modeButton1;
    public ImageView modeButton2;
    public ImageView modeButton3;
    public ImageView modeButton4;
    public ImageView modeIndicator0;
    public ImageView modeIndicator1;
    public ImageView modeIndicator2;
    public ImageView modeIndicator3;
    public ImageView modeIndicator4;
    public RecyclerView recyclerView;
    public ArrayList items;

    /**
     * Plays clip `position` (0..4) from selectedSoundIds. Every array has five entries, so any
     * other position throws ArrayIndexOutOfBoundsException. Needs w() to have run first, because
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
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Position 20 is the last of the 21 rows built in C(). It shows a dialog instead of a
        // clip, and only while the activity is neither finishing nor destroyed. Either way nothing
        // plays.
        if (CategoryAdapter.selectedPosition == 20) {
            Activity current = activity;
            if (current != null && !current.isFinishing() && !activity.isDestroyed()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(resources.getString(2131820864));
                // Not cancelable, so the dialog closes only through one of its two buttons.
                builder.setCancelable(false);
                builder.setPositiveButton(resources.getString(2131820847), new ContactDialogListener(2));
                builder.setNeutralButton(resources.getString(2131820612), new ContactDialogListener(3));
                builder.show();
                return;
            }
            return;
        }
        Act_MainActivity.showReviewOrInterstitial(activity);
        // Stream 3 is AudioManager.STREAM_MUSIC. At volume 0 or 1 a short toast is shown, but
        // playback still goes ahead.
        if (audioManager.getStreamVolume(3) <= 1) {
            Toast.makeText(activity, resources.getString(2131820966), Toast.LENGTH_SHORT).show();
        }
        CardAdapter cardAdapter = adapter;
        // The selected row is marked as playing before the refresh so the list draws it that way.
        // ClipCompletionListener sets it back to -1.
        CategoryAdapter.animatedPosition = CategoryAdapter.selectedPosition;
        cardAdapter.refresh();
        // MediaPlayer.create returns an already prepared player, so start() can follow directly.
        mediaPlayer = MediaPlayer.create(activity, selectedSoundIds[position]);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new ClipCompletionListener());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // activity is set here as well as in w(), so the static playClip uses the latest value of
        // requireActivity().
        activity = requireActivity();
        this.items.clear();
        if (!AppSettings.isPremium()) {
            this.items.add(new MenuItem2(this.resources.getString(2131820588), 2131165394, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820646), 2131165396, true));
            this.items.add(new MenuItem2(this.resources.getString(2131820696), 2131165407, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820687), 2131165405, true));
            this.items.add(new MenuItem2(this.resources.getString(2131820686), 2131165404, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820600), 2131165395, true));
            this.items.add(new MenuItem2(this.resources.getString(2131820579), 2131165392, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820672), 2131165401, true));
            this.items.add(new MenuItem2(this.resources.getString(2131820853), 2131165410, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820890), 2131165413, true));
            this.items.add(new MenuItem2(getString(2131820693), 2131165406, false));
            this.items.add(new MenuItem2(getString(2131820580), 2131165393, true));
            this.items.add(new MenuItem2(getString(2131820577), 2131165391, false));
            this.items.add(new MenuItem2(getString(2131820665), 2131165399, true));
            this.items.add(new MenuItem2(getString(2131820862), 2131165411, false));
            this.items.add(new MenuItem2(getString(2131820647), 2131165397, true));
            this.items.add(new MenuItem2(getString(2131820677), 2131165403, false));
            this.items.add(new MenuItem2(getString(2131820852), 2131165409, true));
            this.items.add(new MenuItem2(getString(2131820880), 2131165412, false));
            this.items.add(new MenuItem2(getString(2131820958), 2131165415, true));
            this.items.add(new MenuItem2(resources.getString(2131820881), 2131165472, false));
        } else {
            this.items.add(new MenuItem2(this.resources.getString(2131820588), 2131165394, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820646), 2131165396, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820696), 2131165407, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820687), 2131165405, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820686), 2131165404, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820600), 2131165395, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820579), 2131165392, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820672), 2131165401, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820853), 2131165410, false));
            this.items.add(new MenuItem2(this.resources.getString(2131820890), 2131165413, false));
            this.items.add(new MenuItem2(getString(2131820693), 2131165406, false));
            this.items.add(new MenuItem2(getString(2131820580), 2131165393, false));
            this.items.add(new MenuItem2(getString(2131820577), 2131165391, false));
            this.items.add(new MenuItem2(getString(2131820665), 2131165399, false));
            this.items.add(new MenuItem2(getString(2131820862), 2131165411, false));
            this.items.add(new MenuItem2(getString(2131820647), 2131165397, false));
            this.items.add(new MenuItem2(getString(2131820677), 2131165403, false));
            this.items.add(new MenuItem2(getString(2131820852), 2131165409, false));
            this.items.add(new MenuItem2(getString(2131820880), 2131165412, false));
            this.items.add(new MenuItem2(getString(2131820958), 2131165415, false));
            this.items.add(new MenuItem2(resources.getString(2131820881), 2131165472, false));
        }
        // The adapter holds this same items list, so refresh shows the new rows without passing a
        // list.
        adapter.refresh();
    }

    /**
     * Hides all five indicators. Callers then show only the selected one.
     */
    public final void hideIndicators() {
        this.modeIndicator0.setVisibility(View.GONE);
        this.modeIndicator1.setVisibility(View.GONE);
        this.modeIndicator2.setVisibility(View.GONE);
        this.modeIndicator3.setVisibility(View.GONE);
        this.modeIndicator4.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131492917, viewGroup, false);
        settings = new AppSettings(requireActivity());
        Context context = requireActivity();
        Context applicationContext = context.getApplicationContext();
        // Uses the application context when there is one, otherwise the plain context.
        new ContextHelper(applicationContext != null ? applicationContext : context);
        new Handler(Looper.getMainLooper());
        activity = requireActivity();
        this.recyclerView = (RecyclerView) inflate.findViewById(2131296804);
        this.modeButton0 = (ImageView) inflate.findViewById(2131296560);
        this.modeButton1 = (ImageView) inflate.findViewById(2131296561);
        this.modeButton2 = (ImageView) inflate.findViewById(2131296564);
        this.modeButton3 = (ImageView) inflate.findViewById(2131296562);
        this.modeButton4 = (ImageView) inflate.findViewById(2131296563);
        this.modeIndicator0 = (ImageView) inflate.findViewById(2131296615);
        this.modeIndicator1 = (ImageView) inflate.findViewById(2131296616);
        this.modeIndicator2 = (ImageView) inflate.findViewById(2131296619);
        this.modeIndicator3 = (ImageView) inflate.findViewById(2131296617);
        this.modeIndicator4 = (ImageView) inflate.findViewById(2131296618);
        resources = requireActivity().getResources();
        // One list object is stored in this.items and given to the adapter. C() must therefore
        // change it in place with clear and add, not replace it.
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        FragmentActivity hostActivity = requireActivity();
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryAdapter.items = arrayList;
        categoryAdapter.context = hostActivity;
        adapter = categoryAdapter;
        this.recyclerView.setAdapter(categoryAdapter);
        audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        // Starts with an idle player so playClip's null check passes on first use. The player is
        // not playing, so playClip releases it without stopping it. The player left by an earlier
        // view is released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // Each array holds five clip ids, one per mode 0..4.
        int[] defaultSounds = {2131755029, 2131755074, 2131755111, 2131755082, 2131755089};
        soundIds0 = defaultSounds;
        soundIds1 = new int[]{2131755030, 2131755026, 2131755067, 2131755112, 2131755087};
        soundIds2 = new int[]{2131755109, 2131755047, 2131755044, 2131755045, 2131755084};
        soundIds3 = new int[]{2131755070, 2131755046, 2131755032, 2131755033, 2131755110};
        soundIds4 = new int[]{2131755025, 2131755086, 2131755069, 2131755088, 2131755113};
        soundIds5 = new int[]{2131755031, 2131755068, 2131755024, 2131755085, 2131755090};
        soundIds6 = new int[]{2131755013, 2131755014, 2131755015, 2131755016, 2131755017};
        soundIds7 = new int[]{2131755055, 2131755056, 2131755057, 2131755058, 2131755059};
        soundIds8 = new int[]{2131755120, 2131755121, 2131755122, 2131755123, 2131755124};
        soundIds9 = new int[]{2131755098, 2131755099, 2131755100, 2131755101, 2131755102};
        soundIds10 = new int[]{2131755008, 2131755009, 2131755010, 2131755011, 2131755012};
        soundIds11 = new int[]{2131755018, 2131755019, 2131755020, 2131755021, 2131755022};
        soundIds12 = new int[]{2131755039, 2131755040, 2131755041, 2131755042, 2131755043};
        soundIds13 = new int[]{2131755050, 2131755051, 2131755052, 2131755053, 2131755054};
        soundIds14 = new int[]{2131755062, 2131755063, 2131755064, 2131755065, 2131755066};
        soundIds15 = new int[]{2131755077, 2131755078, 2131755079, 2131755080, 2131755081};
        soundIds16 = new int[]{2131755093, 2131755094, 2131755095, 2131755096, 2131755097};
        soundIds17 = new int[]{2131755103, 2131755104, 2131755105, 2131755106, 2131755107};
        soundIds18 = new int[]{2131755114, 2131755115, 2131755116, 2131755117, 2131755118};
        soundIds19 = new int[]{2131755129, 2131755130, 2131755131, 2131755132, 2131755133};
        // selectedSoundIds starts out as the same array object as soundIds0, the first category's,
        // which is the selected one. playClip indexes it by mode.
        selectedSoundIds = defaultSounds;
        CategoryAdapter.selectedPosition = 0;
        this.modeButton0.setOnClickListener(new ModeClickListener(this, 0));
        this.modeButton1.setOnClickListener(new ModeClickListener(this, 1));
        this.modeButton2.setOnClickListener(new ModeClickListener(this, 2));
        this.modeButton3.setOnClickListener(new ModeClickListener(this, 3));
        this.modeButton4.setOnClickListener(new ModeClickListener(this, 4));
        // The prompt shows while the "tapTarget" preference is true or unset, since the default is
        // true. Failures are logged so the view is still returned.
        if (AppSettings.preferences.getBoolean("tapTarget", true)) {
            try {
                FragmentActivity promptActivity = requireActivity();
                MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(promptActivity);
                // The assignment sets target first. targetVisible is true only when modeButton0 is
                // non-null.
                builder.setTarget(this.modeButton0);
                builder.setSecondaryText("");
                builder.setPrimaryTextColour(0);
                builder.setBackgroundColour(getResources().getColor(2131034222));
                builder.setFocalRadius(getResources().getDimension(2131099877));
                builder.setPromptStateChangeListener(new TapTargetListener());
                // Shown once the button is attached and laid out: a prompt added before the first
                // layout takes its parent's size while that is still 0 and stays invisible.
                this.modeButton0.post(builder.create()::show);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return inflate;
    }
}
