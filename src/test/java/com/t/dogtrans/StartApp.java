package com.t.dogtrans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start under Robolectric (the host): launches the manifest's launcher activity, then follows
 * the taps given in -Dtaps (comma-separated view-id names; "back" presses back, "wait" lets 5 s pass).
 * After each step it prints the activity in front, its visible texts, and writes target/screens/NN-Name.png.
 * Run: mvn -B test -Dtest=StartApp -Dtaps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private int step;

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        launch(main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name));
        show("start");
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank()) continue;
            Activity front = front();
            if (tap.equals("back")) {
                front.onBackPressed();
            } else if (!tap.equals("wait")) {
                int id = front.getResources().getIdentifier(tap.trim(), "id", front.getPackageName());
                View view = id == 0 ? null : front.findViewById(id);
                if (view == null) {
                    System.out.println("no view '" + tap + "' on " + front.getClass().getSimpleName());
                    continue;
                }
                view.performClick();
            }
            show(tap);
        }
    }

    /** Lets time pass, starts every activity the one in front asked for, then prints and draws the front one. */
    private void show(String what) throws Exception {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(front()).getNextStartedActivity();
            if (next != null) launch(next);
        }
        Activity front = front();
        List<String> texts = new ArrayList<>();
        collect(front.getWindow().getDecorView(), texts);
        System.out.println("[" + step + " " + what + "] " + front.getClass().getSimpleName()
                + (front.isFinishing() ? " (finishing)" : "") + " " + texts);
        View root = front.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", step++, front.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        started.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** The newest activity that has not finished (the one a user sees). */
    private Activity front() {
        for (int i = started.size() - 1; i > 0; i--) {
            if (!started.get(i).get().isFinishing()) return started.get(i).get();
        }
        return started.get(0).get();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
