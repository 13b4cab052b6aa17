/*
 * Imitates the system's task with a list of controllers: started holds every launch oldest first,
 * the front is the newest one not finishing, and moveToFront, run after each 250 ms slice of show,
 * pauses, stops, destroys or restarts controllers as the front changes. start resolves the
 * launcher, performs each -Dtaps step against the dialog on top or the front activity, clears the
 * recorded tone and calls show. show lets time pass, launches intents aimed at the app, prints the
 * rest, and ends each step with one printed line and a PNG.
 */
package com.t.dogtrans;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.slider.Slider;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.t.dogtrans.Activity.Act_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import billing.BuyIntentCallable;

/**
 * The app's start under Robolectric (the host). Launches the manifest's launcher activity, then follows
 * the steps in -Dtaps (comma-separated):
 *   VIEW_ID           tap the view with that id name (in the dialog on top first)
 *   VIEW_ID#N         tap the Nth (from 0, in layout order) view with that id name, e.g. a list's cell
 *   text:LABEL        tap the view showing that text (or its clickable parent)
 *   press:VIEW_ID / release:VIEW_ID   touch down / up on the view
 *   scroll:VIEW_ID    scroll that list (or scroll view) down by its own height
 *   slide:VIEW_ID=VALUE               drag the slider with a finger to VALUE
 *   say:PHRASE / silence              what the speech recogniser hears
 *   pick              answer the gallery pick with the -Dpicture file
 *   dialog:positive|negative|neutral  a button of the alert dialog on top
 *   back, wait, wait:MILLIS
 *   relaunch          close every activity (the app swiped away) and start the launcher again; saved
 *                     preferences and files stay
 *   STEP@MILLIS       any step, then let MILLIS pass (instead of 5000) before printing
 * Host input: -Dpicture=FILE (gallery pick and camera capture), -Ddeny=RECORD_AUDIO,CAMERA (permissions
 * to refuse; others are granted when asked), -Dvoice=false (no text-to-speech voice), -Dreview=fake (the
 * review library's own FakeReviewManager stands in for the Play Store, which this host lacks), -Dcamera=false
 * (no camera on the device), -Doffline=true (no network), -Dlocale=TAG (the device's language).
 * Time passes only as the steps say: animation frames wait for it, and do not move the clock on.
 * After each step it prints the activity in front, its visible texts, the dialog's and the toast's texts
 * intents sent outside the app, a coach mark showing, the clips playing, the tone an audio track is writing, what the
 * text-to-speech engine is given, billing and review flows, and writes target/screens/NN-Name.png. An activity that starts
 * another is paused and stopped, and restarted when the one on top finishes; the front's locale is
 * printed when it changes.
 * Run: mvn -B test -Dtest=StartApp -Dtaps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Host.Gallery.class, StartApp.Store.class, StartApp.Recreating.class})
public class StartApp {

    // Every controller launched, oldest first; finished ones stay until relaunch clears the list,
    // and list order serves as the back stack.
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    // The last printed language; starting empty means the first show always prints it.
    private String locale = "";
    // Without -Ddeny this is a list holding one empty string.
    private final List<String> denied = Arrays.asList(System.getProperty("deny", "").split(","));
    // Numbers both the printed lines and the screenshots; show raises it only when it writes the
    // PNG.
    private int step;
    // The controller moveToFront last brought forward; it is null before the first show and right
    // after relaunch, so nothing gets paused then.
    private ActivityController<? extends Activity> resumed;
    // The launcher intent, reused by relaunch.
    private Intent main;
    /** PCM that audio tracks wrote while playing, since the last step. */
    private final List<byte[]> tone = new CopyOnWriteArrayList<>();

    @Test
    public void start() throws Exception {
        String picture = System.getProperty("picture", "");
        String device = System.getProperty("locale", "");
        if (!device.isEmpty()) {
            Locale.setDefault(Locale.forLanguageTag(device));
            // The '+' adds the language to the current qualifiers instead of replacing them;
            // Locale.setDefault covers code that reads the JVM default.
            RuntimeEnvironment.setQualifiers("+" + device);
        }
        // While paused, frames wait for the clock instead of running at once, so animations
        // advance only as far as the steps let time pass.
        ShadowChoreographer.setPaused(true);
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            // Only writes made while the track is playing count, and each is copied so the kept
            // bytes stay as they were written.
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) tone.add(data.clone());
        });
        if (!picture.isEmpty()) System.setProperty("camera.picture", picture);
        Host.setUp(!"false".equals(System.getProperty("voice")));
        if (!"false".equals(System.getProperty("camera"))) Host.cameras();
        if ("true".equals(System.getProperty("offline"))) Host.offline();
        main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // setClassName changes main itself, so the field now names the resolved launcher activity.
        launch(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        show("start", 5000);
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank()) continue;
            // The '@' part is split off first, then ':' once: 'slide:volume=3@1000' gives step
            // slide, argument volume=3 and a 1000 ms wait, and a colon inside a text: label stays
            // in the argument.
            String[] timed = tap.trim().split("@", 2);
            String[] parts = timed[0].split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            long wait = timed.length > 1 ? Long.parseLong(timed[1]) : 5000;
            switch (parts[0]) {
                case "back": front().onBackPressed(); break;
                case "relaunch": relaunch(); break;
                case "wait": if (!arg.isEmpty()) wait = Long.parseLong(arg); break;
                case "say": Host.say(arg); break;
                case "silence": Host.say(""); break;
                case "pick": Host.pick(front(), new File(picture)); break;
                case "dialog": dialogButton(arg); break;
                case "text": click(byText(arg), tap); break;
                // A wait of 0 makes show run one round with no time passing, so the finger stays
                // down into the next step.
                case "press": touch(byId(arg), MotionEvent.ACTION_DOWN, tap); wait = 0; break;
                case "release": touch(byId(arg), MotionEvent.ACTION_UP, tap); break;
                case "scroll": {
                    View list = byId(arg);
                    if (list == null) System.out.println("  no view for '" + tap + "'");
                    else list.scrollBy(0, list.getHeight());
                    break;
                }
                case "slide": {
                    String[] to = arg.split("=", 2);
                    slide(byId(to[0]), Float.parseFloat(to[1]), tap);
                    break;
                }
                // Any other word is a view id name, optionally followed by #N.
                default: click(byId(parts[0]), tap);
            }
            // Writes made during the step itself are dropped too, so the printed tone comes only
            // from the time that show lets pass.
            tone.clear();
            show(tap, wait);
        }
    }

    /** Lets time pass while the host answers, starts the app activities asked for, then prints and draws. */
    private void show(String what, long millis) throws Exception {
        List<String> spoken = new ArrayList<>();
        // Time moves in 250 ms slices: a 5000 ms wait gives 21 rounds, t = 0 to 5000, and the last
        // one idles 0 ms.
        for (long t = 0; t <= millis; t += 250) {
            Host.idle(Math.min(250, millis - t));
            Thread.sleep(20); // real time for the app's own worker threads (camera, model)
            String text = Host.ttsEngine();
            if (text != null) spoken.add("speaking \"" + text + "\"");
            Host.answerPermissions(front(), denied);
            Intent next = shadowOf(front()).getNextStartedActivity();
            while (next != null) {
                // Only intents naming a component in the app's package are launched here; anything
                // else, such as a chooser, is printed along with the intent it wraps.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(front().getPackageName())) {
                    launch(next);
                } else {
                    Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                    System.out.println("  intent: " + describe(next) + (inner == null ? "" : " of " + describe(inner)));
                }
                // front() is read again because an activity just launched may itself have started
                // another during setup.
                next = shadowOf(front()).getNextStartedActivity();
            }
            // This runs after the intents, so a newly launched activity is already in started when
            // the front is chosen.
            moveToFront();
            if (millis == 0) break;
        }
        Activity front = front();
        String language = front.getResources().getConfiguration().getLocales().get(0).getLanguage();
        // The assignment inside the print updates locale, so each language is printed once per
        // change.
        if (!language.equals(locale)) System.out.println("  locale: " + (locale = language));
        Dialog dialog = Host.dialog();
        System.out.println("[" + step + " " + what + "] " + front.getClass().getSimpleName()
                + (front.isFinishing() ? " (finishing)" : "") + " " + Host.texts(front.getWindow().getDecorView())
                + (dialog == null ? "" : " dialog " + Host.texts(dialog.getWindow().getDecorView()))
                + (Host.toast() == null ? "" : " toast \"" + Host.toast() + "\"")
                + (front.getWindow().getDecorView().findViewById(R.id.material_target_prompt_view) == null ? "" : " coach mark")
                + (Host.playing().isEmpty() ? "" : " playing " + Host.playing())
                + (tone.isEmpty() ? "" : String.format(" tone %.0f Hz", Host.frequency(tone.get(tone.size() - 1))))
                + (spoken.isEmpty() ? "" : " " + String.join(" ", spoken)));
        View root = dialog == null ? front.getWindow().getDecorView() : dialog.getWindow().getDecorView();
        // Width and height are at least 1 because createBitmap rejects a zero size, which a view
        // not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // step is read for the file name and then raised, so a file's number matches the number on
        // the line just printed.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", step++, front.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** An intent's action, full data and extras (arrays spelled out). */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) text.append(' ').append(intent.getDataString());
        if (intent.getType() != null) text.append(" type=").append(intent.getType());
        if (intent.getExtras() == null) return text.toString();
        for (String key : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            // A nested intent is left out here because show prints it separately after ' of '.
            if (value instanceof Intent) continue;
            // The standard prefix is stripped, so android.intent.extra.TEXT prints as TEXT, and
            // newlines are escaped so each intent stays on one line.
            text.append(' ').append(key.replace("android.intent.extra.", "")).append('=')
                    .append(value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value).replace("\n", "\\n"));
        }
        return text.toString();
    }

    private void launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the new activity all the way to resumed; the activity beneath is paused
        // and stopped only later, by moveToFront.
        started.add(Robolectric.buildActivity(type, intent).setup());
        if (type == Act_MainActivity.class && "fake".equals(System.getProperty("review"))) {
            // The manager is assigned only after setup has returned, so anything main reads from
            // reviewManager during its own creation sees the earlier value.
            Act_MainActivity.reviewManager = new FakeReviewManager(RuntimeEnvironment.getApplication()) {
                @Override
                public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                    System.out.println("  review flow launched");
                    return super.launchReviewFlow(activity, info);
                }
            };
        }
    }

    /** The app swiped away: every activity closes; then the launcher starts again. */
    private void relaunch() throws Exception {
        // The resumed activity is paused and stopped before it finishes, in the same order used
        // when the front changes.
        if (resumed != null) resumed.pause().stop();
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.get().finish();
                controller.destroy();
            }
        }
        started.clear();
        resumed = null;
        launch(main);
    }

    /** The newest activity that has not finished (the one a user sees). */
    private Activity front() {
        return frontController().get();
    }

    private ActivityController<? extends Activity> frontController() {
        // Index 0 is never tested: when every later activity is finishing, the first one launched
        // is the front even if it is finishing too, and it then prints with (finishing).
        for (int i = started.size() - 1; i > 0; i--) {
            if (!started.get(i).get().isFinishing()) return started.get(i);
        }
        return started.get(0);
    }

    /** What the system does when the front changes: the one left pauses and stops (or is destroyed
     * when it finished), the one in front now restarts and resumes. */
    private void moveToFront() {
        ActivityController<? extends Activity> now = frontController();
        if (now == resumed) return;
        // A front that was left while finishing is destroyed; one that was merely covered is
        // paused and stopped.
        if (resumed != null && resumed.get().isFinishing()) resumed.pause().stop().destroy();
        else if (resumed != null) resumed.pause().stop();
        // Only a return to an older activity restarts it: with started = [main, settings],
        // settings finishing makes main (index 0 < 1) restart and resume, whereas a newly launched
        // settings was already resumed by setup.
        if (resumed != null && !now.get().isFinishing() && started.indexOf(now) < started.indexOf(resumed)) now.restart().resume();
        resumed = now;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The dialog comes first, so ids and texts are matched on the dialog before the activity
        // behind it.
        if (Host.dialog() != null) roots.add(Host.dialog().getWindow().getDecorView());
        roots.add(front().getWindow().getDecorView());
        return roots;
    }

    private View byId(String name) {
        String[] parts = name.split("#", 2);
        // getIdentifier gives 0 for an unknown name, which makes every root return null.
        int id = front().getResources().getIdentifier(parts[0], "id", front().getPackageName());
        // One counter is shared by the recursion and by both roots: 'cell#2' is the third match in
        // depth-first layout order, and the dialog's matches count before the activity's.
        int[] left = {parts.length > 1 ? Integer.parseInt(parts[1]) : 0};
        for (View root : roots()) {
            View view = id == 0 ? null : nth(root, id, left);
            if (view != null) return view;
        }
        return null;
    }

    private static View nth(View view, int id, int[] left) {
        // The post-decrement counts down only on matches and returns the match seen when the count
        // is 0; hidden views count too, unlike in find.
        if (view.getId() == id && left[0]-- == 0) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = nth(((ViewGroup) view).getChildAt(i), id, left);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View byText(String label) {
        for (View root : roots()) {
            View view = find(root, label);
            if (view != null) return view;
        }
        return null;
    }

    private static View find(View view, String label) {
        // INVISIBLE and GONE views are skipped along with all their children, and the text must
        // match exactly, case included.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view, String tap) {
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null) System.out.println("  no view for '" + tap + "'");
        else view.performClick();
    }

    private static void touch(View view, int action, String tap) {
        if (view == null) System.out.println("  no view for '" + tap + "'");
        else touch(view, action, view.getWidth() / 2f);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, metaState is 0 and y is the vertical centre; x is
        // the centre for press and release.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put down on the track where VALUE lies, moved there and lifted. */
    private static void slide(View view, float value, String tap) {
        if (!(view instanceof Slider)) {
            System.out.println("  no slider for '" + tap + "'");
            return;
        }
        Slider slider = (Slider) view;
        // VALUE is mapped linearly onto the track: from 0, to 10, value 5, side padding 24 and
        // track width 200 give x = 24 + 0.5 × 200 = 124.
        float x = slider.getTrackSidePadding() + (value - slider.getValueFrom()) / (slider.getValueTo() - slider.getValueFrom()) * slider.getTrackWidth();
        touch(view, MotionEvent.ACTION_DOWN, x);
        touch(view, MotionEvent.ACTION_MOVE, x);
        touch(view, MotionEvent.ACTION_UP, x);
    }

    private static void dialogButton(String which) {
        Dialog dialog = Host.dialog();
        // Anything other than negative or neutral, a typo included, means the positive button.
        int button = which.equals("negative") ? AlertDialog.BUTTON_NEGATIVE : which.equals("neutral") ? AlertDialog.BUTTON_NEUTRAL : AlertDialog.BUTTON_POSITIVE;
        // Both AlertDialog classes are tried because the appcompat one does not extend the
        // framework's.
        if (dialog instanceof AlertDialog) ((AlertDialog) dialog).getButton(button).performClick();
        else if (dialog instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        else System.out.println("  no alert dialog for '" + which + "'");
    }

    /**
     * Activity.recreate with frames running while the new activity is laid out, as Robolectric's
     * recreate needs: the frame that is due comes first.
     */
    @Implements(Activity.class)
    public static class Recreating extends ShadowActivity {
        @Implementation
        protected void recreate() {
            // Frames are unpaused and the clock moves on by one frame delay, so the pending frame
            // is due before recreation starts.
            ShadowChoreographer.setPaused(false);
            ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay());
            super.recreate();
            // The re-pause is posted, so it runs after the work already on the main queue, and
            // frames then wait on the clock again.
            new Handler(Looper.getMainLooper()).post(() -> ShadowChoreographer.setPaused(true));
        }
    }

    /** The stand-in store's answer to a billing flow, shown as it is given. */
    @Implements(BuyIntentCallable.class)
    public static class Store {
        @RealObject private BuyIntentCallable request;

        @Implementation
        protected Bundle call() {
            // Through the reflector the real call() runs instead of this shadow, which would
            // otherwise call itself.
            Bundle answer = reflector(Request.class, request).call();
            System.out.println("  billing flow " + request.productId + ": " + answer.getInt("RESPONSE_CODE") + " " + answer.getString("DEBUG_MESSAGE"));
            return answer;
        }
    }

    @ForType(BuyIntentCallable.class)
    interface Request {
        @Direct
        Bundle call();
    }
}
