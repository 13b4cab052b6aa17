/*
 * Drives a two-mode dog translator screen whose runs end in updateProgress once the progress bar
 * fills. In HumanToDog mode that end plays a random raw bark clip. In DogToHuman mode it picks one
 * of 30 phrases, has TextToSpeech write it to speech.mp3 and posts a PlaybackTask to play the file
 * a second later. As TextToSpeech init listener the fragment picks the voice language and writes a
 * fallback clip. As recognizer listener it only keeps the speaking flag, which decides between a
 * result and an error dialog. Lifecycle methods reset the controls and release the players, TTS
 * and the shared static recognizer.
 */
package app.sounds;

import ads.mediation.CountDownCounter;
import ads.mediation.OverlayTouchListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.device.DeviceInfoCollector;
import app.nav.ClickListener;
import app.purchase.MultiActionDialogListener;

import callbacks.TapTargetCallback;

import com.chibde.visualizer.CircleBarVisualizer;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.R;

import app.settings.AppSettings;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public class SpeechFragment extends Fragment implements TextToSpeech.OnInitListener, RecognitionListener {
    /**
     * Static, so PlaybackTask reads the value from the latest onInit of any instance; it is true
     * only after a voice whose name starts with the selected language code was found.
     */
    public static boolean languageAvailable;
    /**
     * Shared by all instances; initRecognizer destroys the previous one before replacing it, and
     * onDestroy destroys it without clearing the field.
     */
    public static SpeechRecognizer recognizer;
    /**
     * Read by PlaybackTask to choose between the no-voice dialog and
     * Act_MainActivity.showReviewOrInterstitial.
     */
    public static boolean ttsDisabled = false;
    public AudioManager audioManager;
    public long lastTime = 0;
    public ConstraintLayout startButton,  recordButton;
    public CircularProgressBar progressBar;
    public TextView statusText, resultText;
    /**
     * speaking is cleared in onReadyForSpeech and set in onBeginningOfSpeech, and updateProgress
     * reads it at the end of a run; fallbackTried limits PlaybackTask to one retry with
     * exc_speech.mp3.
     */
    public boolean fallbackTried = false, speaking = false;
    /**
     * player plays the raw bark clips of HumanToDog mode; dogPlayer plays the synthesized speech
     * file in DogToHuman mode.
     */
    public MediaPlayer player, dogPlayer;
    public TextToSpeech tts;
    public Resources resources;
    public FragmentActivity activity;
    /**
     * Raw resource ids of the bark clips, stored as Integer values; speak casts the chosen entry
     * back to int.
     */
    public final ArrayList sounds = new ArrayList<>();

    /**
     * Compared with equals against HumanToDog; onPause, onStart, stopPlayback and updateProgress
     * treat every other value like DogToHuman.
     */
    public String mode = "HumanToDog";
    /**
     * A language code such as en; onInit compares it with the part of each voice name before the
     * first hyphen.
     */
    public String language;

    public long startTime, stopTime;
    public Handler handler;
    public Runnable progressRunnable;
    public String[] phrases;
    /**
     * Index into phrases or into sounds from the latest speak call, depending on the mode used.
     */
    public int lastIndex;
    public CircleBarVisualizer visualizer;
    public Intent recognizerIntent;
    public File audioFile;

    public View
            rootView;

    public ImageView logoView,  micIcon;
    public ImageView dogIcon;
    public AppSettings settings;
    public CountDownCounter countDownTimer;
    public final ActivityResultLauncher<String> resultLauncher;

    public SpeechFragment() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        DeviceInfoCollector callback = new DeviceInfoCollector(14, this);
        // the result callback has to be registered before the fragment is created
        this.resultLauncher = registerForActivityResult(contract, callback);
    }


    @Override
    public final void onBeginningOfSpeech() {
        Log.d("BTAG", "User started speaking");
        this.speaking = true;
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    /**
     * TTS is stopped and shut down. Each MediaPlayer is stopped if it is playing at that moment,
     * then released.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            this.tts.shutdown();
        }
        // Each player is released in its own try, so a failure on player still lets dogPlayer and
        // the recognizer be released.
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    this.player.stop();
                }
                this.player.release();
                // Nulling the field keeps stopPlayback and speak from touching the released
                // player.
                this.player = null;
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        try {
            MediaPlayer mediaPlayer = this.dogPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    this.dogPlayer.stop();
                }
                this.dogPlayer.release();
                this.dogPlayer = null;
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        SpeechRecognizer speechRecognizer = recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
    }

    @Override
    public final void onEndOfSpeech() {
        Log.d("BTAG", "User Stop speaking");
    }

    @Override
    public final void onError(int error) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS; any other status only logs, leaving languageAvailable and
        // audioFile unchanged.
        if (status == 0) {
            try {
                Set<Voice> voices = this.tts.getVoices();
                ArrayList<Voice> languageList = new ArrayList<>(voices);
                int index = 0;
                // Example: with language en, a voice named en-us-x-abc splits to en and matches,
                // so the locale is set from the tag en. If the last voice is passed with no match,
                // US English is used. An empty voice set skips the loop and changes neither the
                // flag nor the locale.
                while (index < languageList.size()) {
                    Log.d("BTAG", "onInit: <--- Locale ---> " + languageList.get(index).getName());
                    String code = languageList.get(index).getName().split("-")[0];
                    if (!code.equals(this.language)) {
                        index += 1;
                        if (index == languageList.size()) {
                            languageAvailable = false;
                            Log.d("BTAG", "onCreate: <--- Language Unavailable --->");
                            this.tts.setLanguage(Locale.US);
                        }
                    } else {
                        Log.d("BTAG", "onCreate: <--- CODE ---> " + code);
                        languageAvailable = true;
                        Log.d("BTAG", "onCreate: <--- Language Available --->");
                        this.tts.setLanguage(Locale.forLanguageTag(this.language));
                        break;
                    }
                }
                // Runs after either branch, so exc_speech.mp3 is written even when the language is
                // unavailable.
                this.tts.setPitch(0.9f);
                prepareFallbackSpeech();
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("BTAG", "tts==null");
        }
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopPlayback();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The views exist only after onCreateView() has run.
        if (this.progressBar != null) {
            // Removing progressRunnable drops the queued kind-1 PlaybackTask, so the bar is not
            // advanced again after being set to 0.
            this.handler.removeCallbacks(this.progressRunnable);
            this.progressBar.setProgress(0.0f);
            if (this.mode.equals("HumanToDog")) {
                this.statusText.setText(this.resources.getString(R.string.status_say_something));
            } else {
                this.statusText.setText(this.resources.getString(R.string.status_press_and_hold));
            }
            this.startButton.setEnabled(true);
            this.recordButton.setEnabled(true);
            this.recordButton.getBackground().setColorFilter(null);
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        Log.d("BTAG", "UonReadyForSpeech");
        this.speaking = false;
    }

    @Override
    public final void onResults(Bundle results) {
    }

    @Override
    public final void onResume() {
        this.settings.getClass();
        // The prompt around the dog icon appears while tapTargetVoice is true, its default; state
        // changes go to TapTargetCallback with 13, and any exception is printed so resume still
        // completes.
        if (AppSettings.preferences.getBoolean("tapTargetVoice", true)) {
            try {
                MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(requireActivity());
                builder.setTarget(dogIcon);
                builder.setPrimaryTextColour(Color.TRANSPARENT);
                builder.setBackgroundColour(getResources().getColor(R.color.tap_target_circle));
                builder.setPrimaryText("");
                builder.setFocalRadius(getResources().getDimension(R.dimen.tap_target_size));
                builder.setSecondaryText("");
                builder.setPromptStateChangeListener(new TapTargetCallback(13, this));
                builder.create().show();
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        super.onResume();
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        Resources res = this.resources;
        // Rebuilt from resources on every start. The ids are not in numeric order, so lastIndex 9
        // means dog_phrase_02, not dog_phrase_10.
        this.phrases = new String[]{
                res.getString(R.string.dog_phrase_01),
                res.getString(R.string.dog_phrase_12),
                res.getString(R.string.dog_phrase_23),
                res.getString(R.string.dog_phrase_25),
                res.getString(R.string.dog_phrase_26),
                res.getString(R.string.dog_phrase_27),
                res.getString(R.string.dog_phrase_28),
                res.getString(R.string.dog_phrase_29),
                res.getString(R.string.dog_phrase_30),
                res.getString(R.string.dog_phrase_02),
                res.getString(R.string.dog_phrase_03),
                res.getString(R.string.dog_phrase_04),
                res.getString(R.string.dog_phrase_05),
                res.getString(R.string.dog_phrase_06),
                res.getString(R.string.dog_phrase_07),
                res.getString(R.string.dog_phrase_08),
                res.getString(R.string.dog_phrase_09),
                res.getString(R.string.dog_phrase_10),
                res.getString(R.string.dog_phrase_11),
                res.getString(R.string.dog_phrase_13),
                res.getString(R.string.dog_phrase_14),
                res.getString(R.string.dog_phrase_15),
                res.getString(R.string.dog_phrase_16),
                res.getString(R.string.dog_phrase_17),
                res.getString(R.string.dog_phrase_18),
                res.getString(R.string.dog_phrase_19),
                res.getString(R.string.dog_phrase_20),
                res.getString(R.string.dog_phrase_21),
                res.getString(R.string.dog_phrase_22),
                res.getString(R.string.dog_phrase_24)
        };

        if (this.mode.equals("HumanToDog")) {
            this.statusText.setText(this.resources.getString(R.string.status_say_something));
        } else {
            this.statusText.setText(this.resources.getString(R.string.status_press_and_hold));
        }
        this.resultText.setText("");
        // Each onStart() call creates a new recognizer that replaces the static one, destroying it first.
        initRecognizer();
    }

    public final void initRecognizer() {
        // When recognition is unavailable only a toast appears, and recognizer and
        // recognizerIntent keep their earlier values, which may be null.
        if (SpeechRecognizer.isRecognitionAvailable(requireActivity())) {
            if (recognizer != null) {
                recognizer.destroy();
            }
            recognizer = SpeechRecognizer.createSpeechRecognizer(requireActivity());
            recognizer.setRecognitionListener(this);
            // The intent is only built here, not started: free-form model, the device's default
            // locale tag and a minimum input length of 14500 ms.
            recognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            recognizerIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            recognizerIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
            recognizerIntent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 14500);
        } else {
            Toast.makeText(requireActivity(), this.resources.getString(R.string.speech_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    public final void prepareFallbackSpeech() {
        try {
            File filesDir = requireActivity().getFilesDir();
            if (!filesDir.exists()) {
                filesDir.mkdir();
            }
            // This repoints audioFile, so until speak runs again, PlaybackTask's first attempt
            // plays this file.
            this.audioFile = new File(filesDir, "exc_speech.mp3");
            try {
                // Opening and closing the stream creates the file or truncates it to empty;
                // synthesizeToFile only queues the work, so the file can still be empty right
                // after this returns.
                new FileOutputStream(this.audioFile.getAbsolutePath()).close();
                this.tts.synthesizeToFile(this.resources.getString(R.string.tts_unavailable_phrase), null, this.audioFile, "exc_speech");
            } catch (java.lang.Exception e2) {
                e2.printStackTrace();
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    public final void showErrorDialog(FragmentActivity activity) {
        // Nothing is shown for a destroyed or finishing activity; otherwise the dialog is not
        // cancelable and closes through its OK button, wired to MultiActionDialogListener with 5
        // and this fragment.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            AlertDialog create = new AlertDialog.Builder(activity)
                    .setTitle(this.resources.getString(R.string.speech_error_title))
                    .setMessage(this.resources.getString(R.string.speech_error_message))
                    .setCancelable(false)
                    .setPositiveButton(
                            this.resources.getString(R.string.ok_button),
                            new MultiActionDialogListener(5, this))
                    .create();
            create.show();
        }
    }

    public final void speak(String mode) {
        // The start button is enabled again in stopPlayback, onPause and the reset branches of
        // PlaybackTask.
        this.startButton.setEnabled(false);
        // A music-stream volume of 0 or 1 only shows a warning; playback still goes ahead.
        if(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 1)
        {
            Toast.makeText(this.requireActivity(),this.resources.getString(R.string.volume_low),Toast.LENGTH_SHORT).show();
        }
        if (mode.equals("DogToHuman")) {
            this.resultText.setText("");
            // nextInt(length) yields 0 to length-1, so each of the 30 phrases from onStart() has a
            // 1-in-30 chance.
            this.lastIndex = new Random().nextInt(this.phrases.length);
            String str = this.phrases[this.lastIndex];

            try {
                File filesDir = requireActivity().getFilesDir();
                if (!filesDir.exists()) {
                    filesDir.mkdir();
                }
                this.audioFile = new File(filesDir, "speech.mp3");
                // synthesizeToFile returns before the file is written, so playback is posted 1000
                // ms later through a new Handler kept in Act_MainActivity's static fields instead
                // of starting here.
                this.tts.synthesizeToFile(str, null, this.audioFile, "speech");
                Act_MainActivity.handler = new Handler();
                Act_MainActivity.pendingCallback = new PlaybackTask(this, 0);
                Act_MainActivity.handler.postDelayed(Act_MainActivity.pendingCallback, 1000L);

            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            // The phrase is shown even when synthesis or posting threw.
            this.resultText.setText(this.phrases[this.lastIndex]);
            Log.d("BTAG", "Random" + this.phrases[this.lastIndex]);

        } else if (mode.equals("HumanToDog")) {
            // R.raw.clip_set5_0 appears twice among the 18 ids, so it is chosen with probability 2/18 and
            // each other sound with 1/18.
            this.lastIndex = new Random().nextInt(this.sounds.size());
            int i = (Integer) this.sounds.get(this.lastIndex);

            try {
                if (this.player != null) {
                    this.player.release();
                }
                // MediaPlayer.create returns null when the clip cannot be opened; the session-id
                // call then throws and the catch below only prints the trace.
                this.player = MediaPlayer.create(requireActivity(), i);
                MediaPlayer mediaPlayer = this.player;

                this.visualizer.setPlayer(mediaPlayer.getAudioSessionId());
                // ResetOnCompletionListener with 1 handles the end of the bark clip.
                this.player.setOnCompletionListener(new ResetOnCompletionListener(this, 1));
                MediaPlayer mediaPlayer2 = this.player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }

            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void stopPlayback() {
        MediaPlayer mediaPlayer = this.player;
        // Does nothing when player is null. A player that exists but is not playing is neither
        // stopped nor released, yet the controls are still reset.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    this.player.stop();
                    this.player.release();
                    this.player = null;
                }
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            this.startButton.setEnabled(true);
            this.recordButton.setEnabled(true);
            this.recordButton.getBackground().setColorFilter(null);

            if (this.mode.equals("HumanToDog")) {
                this.statusText.setText(this.resources.getString(R.string.status_say_something));
            } else {
                this.statusText.setText(this.resources.getString(R.string.status_press_and_hold));
                // Only the non-HumanToDog branch clears resultText.
                this.resultText.setText("");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.settings = new AppSettings(requireActivity());
        String currLanguage = Locale.getDefault().getLanguage();
        // Example: on a device set to French with no saved choice, language becomes fr.
        this.language = AppSettings.preferences.getString("Selected.Language", currLanguage);

        View root = inflater.inflate(R.layout.fragment_speech, parent, false);
        this.resources = requireActivity().getResources();
        this.startButton = root.findViewById(R.id.start_button);
        this.recordButton = root.findViewById(R.id.record_button);
        this.rootView = root.findViewById(R.id.speech_root);
        this.dogIcon = root.findViewById(R.id.dog_icon);
        this.logoView = root.findViewById(R.id.logo_view);
        this.micIcon = root.findViewById(R.id.mic_icon);

        this.logoView.setTag(Integer.valueOf(R.drawable.ic_logo_mode));
        this.statusText = root.findViewById(R.id.status_text);
        this.resultText = root.findViewById(R.id.result_text);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.visualizer = root.findViewById(R.id.visualizer);
        // onStart calls initRecognizer again, so the recognizer built here is destroyed and
        // replaced there.
        initRecognizer();
        // Each onCreateView() call appends the same 18 ids again. Every id is then repeated equally, so the
        // odds in speak stay the same.
        this.sounds.add(R.raw.clip_default_1);
        this.sounds.add(R.raw.clip_set2_3);
        this.sounds.add(R.raw.clip_set3_3);
        this.sounds.add(R.raw.clip_set4_4);
        this.sounds.add(R.raw.clip_set1_3);
        this.sounds.add(R.raw.clip_set5_0);
        this.sounds.add(R.raw.clip_set2_0);
        this.sounds.add(R.raw.clip_set4_3);
        this.sounds.add(R.raw.clip_set5_2);
        this.sounds.add(R.raw.clip_bark_9);
        this.sounds.add(R.raw.clip_bark_10);
        this.sounds.add(R.raw.clip_default_4);
        this.sounds.add(R.raw.clip_set4_1);
        this.sounds.add(R.raw.clip_set4_2);
        this.sounds.add(R.raw.clip_set3_0);
        this.sounds.add(R.raw.clip_set4_0);
        this.sounds.add(R.raw.clip_set1_1);
        this.sounds.add(R.raw.clip_set5_0);

        this.activity = requireActivity();
        this.handler = new Handler();

        this.visualizer.setColor(ContextCompat.getColor(requireActivity(), R.color.visualizer_bar));
        // Creating an unprepared player here makes player non-null from the start, so stopPlayback
        // resets the controls even before any clip has played.
        this.player = new MediaPlayer();
        // TextToSpeech initializes asynchronously and calls onInit on this fragment when done,
        // which picks the language and writes the fallback file.
        this.tts = new TextToSpeech(requireActivity(), this);

        this.audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        this.startButton.setOnTouchListener(new OverlayTouchListener(1, this));
        this.recordButton.setOnClickListener(new ClickListener(4, this));

        return root;
    }

    public final void updateProgress() {
        // Below the maximum, each call adds 1 and posts a new kind-1 PlaybackTask 150 ms later, so
        // a full run takes the maximum times 150 ms; with a maximum of 100 that is 15 s. A
        // progress above the maximum matches neither branch, and the chain stops with no result.
        if (this.progressBar.getProgress() < this.progressBar.getProgressMax()) {
            this.progressBar.setProgress(this.progressBar.getProgress() + 1);
            this.progressRunnable = new PlaybackTask(this, 1);
            this.handler.postDelayed(this.progressRunnable, 150L);
            return;
        }
        if (this.progressBar.getProgress() == this.progressBar.getProgressMax()) {
            // At exactly the maximum the chain ends: pending steps are removed and the bar goes
            // back to 0 before the result is chosen.
            this.handler.removeCallbacks(this.progressRunnable);
            this.progressBar.setProgress(0.0f);
            // Outside HumanToDog mode a phrase is spoken only if the recognizer reported the start
            // of speech; otherwise the error dialog appears.
            if (!this.mode.equals("HumanToDog")) {
                if (this.speaking) {
                    this.statusText.setText(this.resources.getString(R.string.status_speaking));
                    speak("DogToHuman");
                    return;
                }
                try {
                    showErrorDialog(requireActivity());
                    return;
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Milliseconds elapsed since startTime, passed to CountDownCounter, which runs next to
            // the bark clip.
            long currentTimeMillis = Util.nowMillis() - this.startTime;
            if (this.speaking) {
                this.statusText.setText(this.resources.getString(R.string.status_speaking));
                this.countDownTimer = new CountDownCounter(this, currentTimeMillis);
                this.countDownTimer.start();
                speak("HumanToDog");
                return;
            }
            try {
                showErrorDialog(requireActivity());
            } catch (java.lang.Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
