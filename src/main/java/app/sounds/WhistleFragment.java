/*
 * Builds and tears down a single tone generator for the whistle screen. onCreateView fills a
 * 44100-sample sine table and creates the AudioTrack through ToneGenerator.createTrack. It also
 * sets full stereo volume and loads the frequency from the dogfreq preference, defaulting to
 * 12000. The slider changes that frequency and its label through VolumeSliderListener, and the
 * play icon is handled by ClickListener with 5. onPause releases the track if it is initialized;
 * onPause and onResume both set whistleState to whistleNotPlay.
 */
package app.sounds;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;
import com.t.dogtrans.R;

import app.nav.ClickListener;
import audio.ToneGenerator;
import app.settings.AppSettings;
import util.Util;

public class WhistleFragment extends Fragment {
    public AudioManager audioManager;
    public ImageView playIcon;
    public Resources resources;
    public TextView volumeText;
    public ToneGenerator tone;
    public Slider volumeSlider;
    public FragmentActivity activity;
    /**
     * Starts empty; in this class it is only ever set to whistleNotPlay.
     */
    public String whistleState = "";

    @Override
    public final void onPause() {
        super.onPause();
        // tone is set in onCreateView, which runs before the fragment can be paused.
        ToneGenerator toneGenerator = this.tone;
        // Only an initialized track is paused, flushed and released.
        if (toneGenerator.track.getState() == AudioTrack.STATE_INITIALIZED) {
            toneGenerator.playing = false;
            // Pausing and then flushing drops samples still queued in the track before release
            // frees it.
            toneGenerator.track.pause();
            toneGenerator.track.flush();
            toneGenerator.track.release();
        }
        // The state and play icon are reset even when the track was not initialized.
        this.whistleState = "whistleNotPlay";
        this.playIcon.setImageResource(R.drawable.ic_play);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.whistleState = "whistleNotPlay";
    }

    @Override
    public final void onStart() {
        // Rewrites the label from the slider, replacing the fixed 100 set in onCreateView().
        int value = (int) this.volumeSlider.getValue();
        TextView textView = this.volumeText;
        // The cast drops the fraction, so a slider value of 12000.6 is shown as 12000.
        StringBuilder reportFreq = Util.formatNumber(value, "", " ");
        reportFreq.append(this.resources.getString(R.string.unit_hz));
        textView.setText(reportFreq.toString());
        super.onStart();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_whistle, parent, false);
        new AppSettings(requireActivity());

        this.activity = requireActivity();
        this.resources = requireActivity().getResources();
        this.audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        ToneGenerator toneGenerator = new ToneGenerator();
        // Frequency and volume are overwritten below by the dogfreq preference and by 100.
        toneGenerator.frequency = 15000;
        toneGenerator.playing = false;
        toneGenerator.volume = 50;
        // Sized to the minimum AudioTrack buffer for 44100 Hz mono 16-bit PCM.
        toneGenerator.buffer =
                new short[AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)];
        toneGenerator.waveform = new short[44100];
        toneGenerator.track = toneGenerator.createTrack();
        toneGenerator.samples = new short[44100];
        short[] sArr = new short[44100];
        int i = 0;
        while (i < 44100) {
            // Sample i is sin(2π·i/44100) scaled by -32768, so the table holds one inverted
            // full-scale cycle.
            sArr[i] = (short) (Math.sin((float) ((6.2831855f * i)) / 44100.0f) * -32768.0d);
            i += 1;
            // one sine period spread over 44100 samples
        }

        // samples and waveform now refer to the same array, so a write through either one shows in
        // both.
        toneGenerator.samples = sArr;
        toneGenerator.waveform = sArr;

        this.tone = toneGenerator;
        // A saved dogfreq replaces the 15000 set above; with no saved value the tone starts at
        // 12000 Hz.
        this.tone.frequency = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getInt("dogfreq", 12000);
        ToneGenerator toneGenerator2 = this.tone;
        toneGenerator2.waveform = toneGenerator2.samples;
        toneGenerator2.volume = 100;
        // f is the volume scaled to a value between 0 and 1
        float f = 100 / 100.0f;

        // With f equal to 1, both channels get AudioTrack's maximum volume.
        this.tone.track.setStereoVolume(AudioTrack.getMaxVolume() * f, AudioTrack.getMaxVolume() * f);
        this.playIcon = root.findViewById(R.id.play_icon);
        this.volumeText = root.findViewById(R.id.frequency_text);
        this.volumeSlider = root.findViewById(R.id.frequency_slider);
        // The label shows 100 no matter what the slider or frequency is, until onStart() rewrites it.
        this.volumeText.setText(100+" " +getResources().getString(R.string.unit_hz));

        this.playIcon.setOnClickListener(new ClickListener(5, this));
        Slider slider = this.volumeSlider;
        // The slider drives frequency, not volume: VolumeSliderListener sets it to the value in Hz.
        slider.addOnChangeListener(new VolumeSliderListener(this));

        return root;
    }
}
