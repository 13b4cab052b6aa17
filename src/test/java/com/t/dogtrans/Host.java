/*
 * Gives Robolectric tests the device side through static calls on shadows: setUp registers media
 * info, a recognition service and TTS voices, cameras and offline change the device, say,
 * ttsEngine, answerPermissions and pick act out a user or a system engine, and playing, dialog,
 * texts and toast read what the app shows. The static players, initialised and answered lists and
 * the synthesised file outlive a call, so repeated calls act once per player, engine, request or
 * file. setUp must run before the app creates its MediaPlayers, since only later players are
 * recorded; it clears players but none of the other state.
 */
package com.t.dogtrans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The host's part under Robolectric, shared by the start runner and the tests: media the players can
 * open, a speech recogniser, text-to-speech voices, cameras, answers to permission requests, a gallery pick.
 * None of it is app code.
 */
public final class Host {

    private Host() {
    }

    /** Registers media for MediaPlayer, a recognition service and (unless voice is false) TTS voices. */
    public static void setUp(boolean voice) {
        // Every data source gets the same media info, a 1000 ms clip that prepares with no delay,
        // so any resource or file the app opens can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The list is static, so it is cleared before the listener is set again; otherwise players
        // from an earlier test would still count in playing().
        players.clear();
        // Each MediaPlayer created from now on is recorded, which is the only way playing() finds
        // the app's players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Application app = RuntimeEnvironment.getApplication();
        // A service component in the app's own package represents the recogniser;
        // addServiceIfNotPresent keeps repeated setUp calls from adding it twice.
        ComponentName service = new ComponentName(app.getPackageName(), "host.RecognitionService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        // The filter on RecognitionService.SERVICE_INTERFACE makes a query for recognition
        // services resolve to this component, so the app sees speech recognition as available.
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        if (voice) {
            // The engine speaks every language, as a phone's does, and the device's own locale.
            ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
            // Adds each ISO 639 language code as an available locale and one local voice for it,
            // named from the code: "fr" gives the voice "fr-x-host-local" with locale fr, normal
            // quality and latency, no network needed and no features.
            for (String language : Locale.getISOLanguages()) {
                ShadowTextToSpeech.addLanguageAvailability(new Locale(language));
                ShadowTextToSpeech.addVoice(new Voice(language + "-x-host-local", new Locale(language), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null));
            }
        }
    }

    /**
     * Every player created since the last setUp, released or not; playing() filters them by state,
     * so nothing is ever removed here.
     */
    private static final List<MediaPlayer> players = new ArrayList<>();

    /** The clips the media players are playing now, by resource name. */
    public static List<String> playing() {
        List<String> names = new ArrayList<>();
        for (MediaPlayer player : players) {
            // The source resource id is 0 when the player was not set from a resource, and the
            // name then comes from its data source instead.
            int id = shadowOf(player).getSourceResId();
            // Only STARTED players count; prepared, paused, stopped or released ones are left out.
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                // For a path, the private dataSource field of the shadow's DataSource is read by
                // reflection and cut to its file name, so "/data/clips/bark.mp3" gives "bark.mp3";
                // for a resource, the entry name without type or package is used.
                names.add(id == 0 ? new File(ReflectionHelpers.<String>getField(shadowOf(player).getDataSource(), "dataSource")).getName()
                        : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
            }
        }
        return names;
    }

    /** A device camera: a back and a front lens and a flash (what a capture yields is the CameraX stand-in's). */
    public static void cameras() {
        Application app = RuntimeEnvironment.getApplication();
        // Both features are switched on so code that checks for any camera or for a flash before
        // using them finds them.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager manager = app.getSystemService(CameraManager.class);
        // Camera ids follow the array index: "0" is the back lens and "1" the front lens; no other
        // characteristics are set.
        int[] facings = {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT};
        for (int i = 0; i < facings.length; i++) {
            CameraCharacteristics lens = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(lens).set(CameraCharacteristics.LENS_FACING, facings[i]);
            shadowOf(manager).addCamera(String.valueOf(i), lens);
        }
    }

    /** Takes the device off the network (no active network). */
    public static void offline() {
        // With the active network info set to null, ConnectivityManager reports no active network,
        // as a device with no connection does.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Lets the main looper run for the given time. */
    public static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due within it,
        // delayed posts included.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * What a TTS engine does on its own: initialises, and finishes a file it was asked to write.
     * Returns the text it was given to speak or to write since the last call, or null.
     */
    public static String ttsEngine() {
        // Only the most recently created engine is driven; with none created, the method returns
        // null at once.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts == null) return null;
        ShadowTextToSpeech shadow = shadowOf(tts);
        // onInit(SUCCESS) is sent once per engine: the initialised list blocks repeats, and an
        // engine whose language is already set is taken as initialised.
        if (shadow.getOnInitListener() != null && shadow.getCurrentLanguage() == null && !initialised.contains(tts)) {
            initialised.add(tts);
            shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        // Spoken text is taken and then cleared, so a second call with nothing new spoken returns
        // null rather than the same text.
        String text = shadow.getLastSpokenText();
        shadow.clearLastSpokenText();
        // A file request is answered once: synthesised holds the File last answered and is
        // compared by reference, so a new File object is answered even for the same path. Its text
        // then replaces any spoken text as the return value, and the engine reports SUCCESS for
        // the file.
        if (shadow.getLastSynthesizeToFileText() != null && shadow.getLastSynthesizeToFile() != synthesised) {
            synthesised = shadow.getLastSynthesizeToFile();
            text = shadow.getLastSynthesizeToFileText();
            shadow.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        }
        return text;
    }

    /**
     * Engines already sent onInit; kept across calls and across setUp, never cleared.
     */
    private static final List<TextToSpeech> initialised = new ArrayList<>();
    /**
     * The file of the last synthesis request answered; null until the first one.
     */
    private static File synthesised;

    /**
     * Hands the phrase to the recogniser as what the user said (ready, speech begins and ends,
     * results); an empty phrase is "no match".
     */
    public static void say(String phrase) {
        // Drives the latest recogniser only; the phrase must not be null, as isEmpty is called on
        // it.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // An empty phrase goes straight to ERROR_NO_MATCH with no ready or speech callbacks, as
        // when nothing was understood.
        if (phrase.isEmpty()) {
            shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
            return;
        }
        Bundle results = new Bundle();
        // The results hold a one-element list, so the phrase is the only candidate the app can
        // read.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrase)));
        // The callbacks come in a real session's order: ready, beginning of speech, end of speech,
        // results.
        shadowOf(recognizer).triggerOnReadyForSpeech(new Bundle());
        // The shadow has no trigger for the start of speech: its state holds the listener.
        Object state = ReflectionHelpers.callInstanceMethod(shadowOf(recognizer), "getState");
        ((RecognitionListener) ReflectionHelpers.getField(state, "recognitionListener")).onBeginningOfSpeech();
        shadowOf(recognizer).triggerOnEndOfSpeech();
        shadowOf(recognizer).triggerOnResults(results);
    }

    /** Answers the activity's last permission request: granted unless its name is in denied. */
    public static boolean answerPermissions(Activity activity, List<String> denied) {
        // Only the last request is looked at; earlier requests that were never answered are
        // skipped.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Returns false when there is nothing new to answer, so a caller can repeat the call until
        // it gets false; a request once answered is kept in answered and not answered again.
        if (request == null || answered.contains(request)) return false;
        answered.add(request);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            // A permission is denied when any non-empty entry of denied is a suffix of its name:
            // denied ["CAMERA"] denies android.permission.CAMERA and grants
            // android.permission.RECORD_AUDIO; an empty entry denies nothing.
            boolean deny = denied.stream().anyMatch(name -> !name.isEmpty() && permission.endsWith(name));
            results[i] = deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            // Granted permissions are also granted in the application, so later permission checks
            // agree with the result delivered.
            if (!deny) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // The result is handed straight to the activity with the request's own code and permission
        // order.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * Requests already answered, compared by equals and never cleared here.
     */
    private static final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

    /** Answers the activity's last startActivityForResult (a gallery pick) with the picture file. */
    public static void pick(Activity activity, File picture) {
        // The activity must already have started an activity for result; otherwise request is null
        // and the next steps throw.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The picture comes back as a file URI in the result's data, delivered with RESULT_OK.
        Intent data = new Intent().setData(Uri.fromFile(picture));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** The gallery's MediaStore: getBitmap decodes the picked file's stream (null when it cannot be decoded). */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        /**
         * Replaces MediaStore.Images.Media.getBitmap in tests that list this shadow: the stream is
         * opened through the resolver and closed after decoding. BitmapFactory returns null for
         * data it cannot decode, such as an empty file, while a missing file makes openInputStream
         * throw, so those two cases reach the caller differently.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** The pitch of 16-bit mono PCM at 44.1 kHz: whole periods between its first and last upward zero crossing. */
    public static double frequency(byte[] pcm) {
        // All three start at -1: first and last stay -1 until a crossing is found, and periods
        // ends one below the number of crossings, which is the number of whole periods between the
        // first and the last.
        int first = -1, last = -1, periods = -1;
        // Samples are pairs of bytes, so a trailing odd byte is ignored; starting at 1 lets each
        // sample be compared with the one before.
        for (int i = 1; i < pcm.length / 2; i++) {
            // An upward crossing is a negative sample followed by one that is zero or more.
            if (sample(pcm, i - 1) < 0 && sample(pcm, i) >= 0) {
                if (first < 0) first = i;
                last = i;
                periods++;
            }
        }
        // Whole periods times the sample rate over the samples they span: crossings at 50, 150 and
        // 250 give 2 * 44100 / 200 = 441 Hz. With one crossing this is 0 / 0, NaN; with none it is
        // -44100 / 0, negative infinity.
        return periods * 44100.0 / (last - first);
    }

    private static short sample(byte[] pcm, int i) {
        // Little-endian: the low byte is masked to 0..255 and the high byte keeps its sign, so
        // bytes 0x00, 0x80 give -32768 and 0xff, 0x7f give 32767.
        return (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
    }

    /** The dialog showing on top, if any. */
    public static Dialog dialog() {
        // Only the latest dialog is considered; an older one still showing under it is not
        // returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        // A dialog whose activity is finishing counts as gone even while isShowing is still true,
        // so a screen that has closed leaves no dialog for the next assertion.
        return context instanceof Activity && ((Activity) context).isFinishing() ? null : dialog;
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped with all its children, even if they are
        // marked VISIBLE.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextView subclasses such as buttons count too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so a parent's text comes before its
            // children's.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        // Null when no toast has been shown since the shadow was last reset.
        return ShadowToast.getTextOfLatestToast();
    }
}
