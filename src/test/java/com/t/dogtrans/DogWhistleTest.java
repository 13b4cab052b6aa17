/*
 * Robolectric tests for the dog whistle fragment. They capture every buffer written to any
 * AudioTrack through Robolectric's audio data listener and measure the tone's frequency from those
 * samples. They check the default 12000 Hz label and tone, that the slider retunes both, that the
 * play icon toggles playback and its drawable, that leaving the tab releases the track, and that a
 * saved dogfreq preference sets the starting frequency.
 */
package com.t.dogtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.preference.PreferenceManager;

import com.t.dogtrans.Activity.Act_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sounds.WhistleFragment;

/** The dog whistle on the tab_shop tab. */
@RunWith(RobolectricTestRunner.class)
public class DogWhistleTest {

    /**
     * The listener adds to this list from the writing thread while the test thread reads it, hence
     * a copy-on-write list. Each buffer is cloned, so later writes into the same array cannot
     * change a stored one.
     */
    private final List<byte[]> written = new CopyOnWriteArrayList<>();
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> written.add(data.clone());
    private Act_MainActivity activity;
    private WhistleFragment whistle;

    @Before
    public void listen() {
        Host.setUp(true);
        // Registered before any activity starts, so the very first samples are caught.
        ShadowAudioTrack.addAudioDataListener(listener);
    }

    @After
    public void stop() {
        // The listener registry is static, so it is removed here to stop other tests from filling
        // this list.
        ShadowAudioTrack.removeAudioDataListener(listener);
        // Stops the tone so it does not keep writing after the test; skipped when the test never
        // opened the whistle.
        if (whistle != null) whistle.tone.stop();
    }

    private void openWhistle() {
        activity = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_shop).performClick();
        Host.idle(100);
        whistle = activity.whistleFragment;
    }

    /** The frequency of the samples the track receives next, from their upward zero crossings. */
    private double playedFrequency() throws InterruptedException {
        // Cleared so that only buffers written after this point are measured.
        written.clear();
        long end = System.currentTimeMillis() + 10000;
        // The first chunk may have been computed before a change; the second is after it.
        while (written.size() < 2 && System.currentTimeMillis() < end) Thread.sleep(10);
        // The ten-second bound turns a track that never writes into a failed assert instead of an
        // endless wait.
        assertTrue("samples written", written.size() >= 2);
        return Host.frequency(written.get(1));
    }

    @Test
    public void playIconPlaysTheWhistleTheSliderTunesItAndAnotherTabStopsIt() throws Exception {
        openWhistle();
        assertEquals("12000 Hz", whistle.volumeText.getText().toString());
        assertEquals(12000, whistle.tone.frequency);

        whistle.playIcon.performClick();
        assertEquals("whistlePlay", whistle.whistleState);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, whistle.tone.track.getPlayState());
        // The tolerances are about half a percent of the target: 60 of 12000 here, then 40 of 8000
        // and 16 of 3000.
        assertEquals(12000, playedFrequency(), 60);

        // The slider value is the frequency in Hz, so 5000 updates both the label and the tone's
        // frequency field.
        whistle.volumeSlider.setValue(5000);
        assertEquals("5000 Hz", whistle.volumeText.getText().toString());
        assertEquals(5000, whistle.tone.frequency);

        // The icon stops and restarts it.
        whistle.playIcon.performClick();
        assertEquals("whistleNotPlay", whistle.whistleState);
        assertFalse(whistle.tone.playing);
        assertEquals(R.drawable.ic_play, shadowOf(whistle.playIcon.getDrawable()).getCreatedFromResId());
        whistle.playIcon.performClick();
        assertTrue(whistle.tone.playing);

        // Switching to tab_home must stop the tone, release the track so it reports
        // STATE_UNINITIALIZED, and reset the state string and the icon.
        activity.findViewById(R.id.tab_home).performClick();
        Host.idle(100);
        assertFalse(whistle.tone.playing);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, whistle.tone.track.getState());
        assertEquals("whistleNotPlay", whistle.whistleState);
        assertEquals(R.drawable.ic_play, shadowOf(whistle.playIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theWrittenSamplesHaveTheSavedFrequencyThenTheLabelledOne() throws Exception {
        // commit rather than apply, so the value is stored before the fragment reads it when it
        // opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("dogfreq", 8000).commit();
        openWhistle();
        whistle.playIcon.performClick();
        assertEquals(8000, playedFrequency(), 40);

        whistle.volumeSlider.setValue(3000);
        assertEquals("3000 Hz", whistle.volumeText.getText().toString());
        assertEquals(3000, playedFrequency(), 16);
    }
}
