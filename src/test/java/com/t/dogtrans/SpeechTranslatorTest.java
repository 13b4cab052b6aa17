/*
 * Tests the dog tab's speech feature by building the main activity, switching to the Dog tab, and
 * pressing and holding the start button with raw touch events while Host advances the clock and
 * delivers a recognised phrase. Assertions read the fragment's own fields (its players, status and
 * result text, progress bar, mode and logo tag) and the dialog Host reports. Human-to-dog mode
 * plays one-second bark clips for about as long as the press lasted. Dog-to-human mode shows a
 * random phrase, synthesises it to a file and plays that file. Other tests cover the microphone
 * permission dialog and the coach mark, which is stored in preferences once it has been tapped.
 */
package com.t.dogtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Collections;

import app.settings.AppSettings;
import app.sounds.SpeechFragment;
import com.t.dogtrans.Activity.Act_MainActivity;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/** Human to dog, dog to human, the microphone permission, and the dog icon's coach mark. */
@RunWith(RobolectricTestRunner.class)
public class SpeechTranslatorTest {

    /**
     * Both fields are replaced on every openDogTab call, so in the coach-mark test they point to
     * the second activity.
     */
    private Act_MainActivity main;
    private SpeechFragment speech;

    @Before
    public void resetStatics() {
        // These statics outlive one activity; a fresh process starts with them false.
        SpeechFragment.languageAvailable = false;
        // The static recognizer is not reset here; the test that checks its creation clears it
        // itself.
        SpeechFragment.ttsDisabled = false;
    }

    /** The main screen on its Dog tab, with or without a TTS voice and the microphone permission. */
    private void openDogTab(boolean voice, boolean permission) {
        Host.setUp(voice);
        // Granting before the activity is built means a press records at once; without the grant,
        // a press leads to a request that Host.answerPermissions answers.
        if (permission) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        main.findViewById(R.id.tab_dog).performClick();
        Host.idle(100);
        Host.ttsEngine();
        // dogFragment is the fragment behind the Dog tab, whose fields the assertions read.
        speech = main.dogFragment;
    }

    private void touch(int action) {
        View button = main.findViewById(R.id.start_button);
        long now = SystemClock.uptimeMillis();
        // Down and up share the same timestamps at point (1,1), which lies inside the button; only
        // the action differs.
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
        // Touches are dispatched instead of performClick because press and release are handled as
        // separate events.
        button.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Holds the start button for the given time; the phrase (if any) is heard 600 ms in. */
    private void hold(long millis, String phrase) {
        touch(MotionEvent.ACTION_DOWN);
        // The phrase comes after listening has started, which happens 500 ms after the press.
        Host.idle(600);
        if (phrase != null) Host.say(phrase);
        // The two idles add up to millis, so a hold shorter than 600 ms would give a negative
        // idle; hold(1450) idles 600 and then 850.
        Host.idle(millis - 600);
        touch(MotionEvent.ACTION_UP);
        // Gives the release time to be handled before the caller checks the result.
        Host.idle(10);
    }

    private String status() {
        return speech.statusText.getText().toString();
    }

    private static String dialogTitle() {
        Dialog dialog = Host.dialog();
        // The first text in the dialog's view tree is taken as its title.
        return dialog == null ? null : Host.texts(dialog.getWindow().getDecorView()).get(0);
    }

    private static boolean playing(android.media.MediaPlayer player) {
        // The fragment drops its player when playback ends, so null counts as not playing.
        return player != null && player.isPlaying();
    }

    @Test
    public void humanToDog_barksPlayForAboutThePressTime() {
        openDogTab(true, true);
        hold(3000, "good dog");
        assertEquals(main.getString(R.string.status_speaking), status());
        android.media.MediaPlayer first = speech.player;
        assertTrue(playing(first));
        // One-second clips follow each other until the press time has passed.
        Host.idle(1100);
        // After the 1100 ms idle the first clip has ended and a new player instance has replaced
        // it.
        assertNotSame(first, speech.player);
        Host.idle(1600);
        assertTrue(playing(speech.player));
        Host.idle(500);
        // Released at 3000 ms: still playing 2700 ms later and gone at 3200, so playback lasts
        // about as long as the press.
        assertNull(speech.player);
        assertEquals(main.getString(R.string.status_say_something), status());
    }

    @Test
    public void progress_underSevenSteps_isTooShort_fromSeven_plays() {
        openDogTab(true, true);
        // Listening starts 500 ms after the press, then one step every 150 ms: 6 steps at 1400 ms.
        hold(1450, "hi");
        assertEquals(main.getString(R.string.too_short_title), dialogTitle());
        assertFalse(playing(speech.player));
        ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(10);
        // 1600 ms reaches the seventh step at 500 + 7 × 150 = 1550 ms, so this time there is no
        // dialog and playback starts.
        hold(1600, "hi");
        assertNull(Host.dialog());
        assertTrue(playing(speech.player));
    }

    @Test
    public void progress_atTheMaximum_endsThePressByItself() {
        openDogTab(true, true);
        touch(MotionEvent.ACTION_DOWN);
        Host.idle(600);
        Host.say("a very long speech");
        // 100 steps of 150 ms after the 500 ms start.
        Host.idle(15200);
        assertTrue(playing(speech.player));
        // Ending the press resets the bar to zero.
        assertEquals(0f, speech.progressBar.getProgress(), 0f);
        // A late release after the automatic end shows no too-short dialog and leaves playback
        // running.
        touch(MotionEvent.ACTION_UP);
        Host.idle(10);
        assertNull(Host.dialog());
        assertTrue(playing(speech.player));
    }

    @Test
    public void humanToDog_nothingHeard_showsTheErrorDialog() {
        openDogTab(true, true);
        // An empty phrase counts as nothing heard.
        hold(3000, "");
        assertEquals(main.getString(R.string.speech_error_title), dialogTitle());
        assertFalse(playing(speech.player));
    }

    @Test
    public void dogToHuman_showsAndSpeaksARandomPhrase() {
        openDogTab(true, true);
        // The record button switches to dog-to-human mode, as the mode-switch test shows.
        main.findViewById(R.id.record_button).performClick();
        touch(MotionEvent.ACTION_DOWN);
        Host.idle(600);
        // Listening keeps this mode's own status.
        assertEquals(main.getString(R.string.status_press_and_hold), status());
        Host.say("woof");
        Host.idle(1400);
        touch(MotionEvent.ACTION_UP);
        Host.idle(10);
        String phrase = speech.resultText.getText().toString();
        assertTrue(Arrays.asList(speech.phrases).contains(phrase));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The phrase is synthesised to a file named speech.mp3 instead of being spoken aloud.
        assertEquals(phrase, shadowOf(tts).getLastSynthesizeToFileText());
        assertEquals("speech.mp3", shadowOf(tts).getLastSynthesizeToFile().getName());
        Host.ttsEngine();
        Host.idle(1100);
        // After the engine step and the idle, dogPlayer is playing the synthesised file.
        assertTrue(playing(speech.dogPlayer));
    }

    @Test
    public void dogToHuman_noVoice_dialogTurnsSpeechOff() {
        openDogTab(false, true);
        main.findViewById(R.id.record_button).performClick();
        hold(2000, "woof");
        // The idle gives the synthesis attempt time to fail and bring up the dialog.
        Host.idle(1100);
        assertEquals(main.getString(R.string.no_tts_voice_title), dialogTitle());
        ((androidx.appcompat.app.AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(10);
        // ttsDisabled is static and stays true, which is why @Before resets it.
        assertTrue(SpeechFragment.ttsDisabled);
        assertNull(Host.dialog());
        assertNull(speech.dogPlayer);
    }

    @Test
    public void modeSwitch_togglesTheModeAndItsIcon() {
        openDogTab(true, true);
        View record = main.findViewById(R.id.record_button);
        // The logo's tag holds the drawable id, so the shown image can be checked without
        // comparing drawables.
        assertEquals(R.drawable.ic_logo_mode, speech.logoView.getTag());
        record.performClick();
        assertEquals("DogToHuman", speech.mode);
        assertEquals(R.drawable.ic_logo_mode_reverse, speech.logoView.getTag());
        assertEquals(main.getString(R.string.status_press_and_hold), status());
        record.performClick();
        assertEquals("HumanToDog", speech.mode);
        assertEquals(R.drawable.ic_logo_mode, speech.logoView.getTag());
        assertEquals(main.getString(R.string.status_say_something), status());
    }

    @Test
    public void permission_denied_dialogOpensTheAppSettings() {
        openDogTab(true, false);
        touch(MotionEvent.ACTION_DOWN);
        // The list names the permissions that are denied: the microphone here, and none in the
        // granted test.
        Host.answerPermissions(main, Collections.singletonList("RECORD_AUDIO"));
        Host.idle(10);
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertEquals(main.getString(R.string.mic_permission_denied), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(10);
        Intent settings = shadowOf(main).getNextStartedActivity();
        // The first one is the permission request itself.
        if (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent's data is a package-scheme Uri with this app's package name.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    @Test
    public void permission_granted_setsUpTheRecogniser() {
        openDogTab(true, false);
        // The recognizer is static, so it is cleared first to prove that this grant created it.
        SpeechFragment.recognizer = null;
        touch(MotionEvent.ACTION_DOWN);
        Host.answerPermissions(main, Collections.<String>emptyList());
        assertNotNull(SpeechFragment.recognizer);
        assertNull(Host.dialog());
    }

    @Test
    public void coachMark_onTheDogIcon_untilTapped() {
        openDogTab(true, true);
        Host.idle(1000);
        MaterialTapTargetPrompt.PromptView prompt = dogPrompt();
        assertNotNull(prompt);
        int[] at = new int[2];
        speech.dogIcon.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The tap lands at the dog icon's centre in window coordinates, which match the prompt
        // because it sits in the decor view.
        MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                at[0] + speech.dogIcon.getWidth() / 2f, at[1] + speech.dogIcon.getHeight() / 2f, 0);
        prompt.dispatchTouchEvent(tap);
        Host.idle(1000);
        // Tapping the target stores tapTargetVoice as false in AppSettings.preferences, which this
        // test reads instead of AppSettings.prefs.
        assertFalse(AppSettings.preferences.getBoolean("tapTargetVoice", true));
        // The next start shows no prompt.
        openDogTab(true, true);
        Host.idle(1000);
        assertNull(dogPrompt());
    }

    /** The coach mark showing over the window whose target is the dog icon, if any. */
    private MaterialTapTargetPrompt.PromptView dogPrompt() {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof MaterialTapTargetPrompt.PromptView
                    && ((MaterialTapTargetPrompt.PromptView) child).getPromptOptions().getTargetView() == speech.dogIcon) {
                return (MaterialTapTargetPrompt.PromptView) child;
            }
        }
        return null;
    }
}
