/*
 * Runs a camera scanning screen. At creation it checks which lenses the device reports, requests
 * the camera permission if it is missing, and starts a CameraX session on the back lens when
 * present, otherwise on the front one. Every start goes through startCamera, which hands the
 * chosen lens to an ActionTask that runs once the provider future completes. onPause unbinds all
 * use cases and onResume starts the session again. A gallery pick arrives in onActivityResult,
 * which scales and rotates the image, shows it under a moving scan line and posts a follow-up step
 * 2.5 seconds later. The static w_start flag is true while such an image is on screen and keeps
 * onResume from restarting the preview.
 */
package com.t.dogtrans.Activity;

import app.base.BaseActivity;
import app.camera.CameraHandle;
import app.camera.CaptureUseCase;
import app.camera.LensSelector;
import app.camera.PreviewUseCase;
import app.future.PermissionCallback;
import app.purchase.ContactDialogListener;
import app.purchase.MultiActionDialogListener;
import app.purchase.ScannerClickListener;
import app.settings.AppSettings;
import app.surface.ActionTask;
import app.util2.AppUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.mediationsdk.UiStep;
import com.t.dogtrans.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Act_Scanner extends BaseActivity {
    public ImageView backButton;
    public ImageView cameraSwitcher;
    public ImageView captureButton;
    public ImageView flashButton;
    public ImageView galleryButton;
    public ImageView imageView;
    public ImageView scanLineImageView;
    public PreviewView scanView;
    public Handler handler;
    /**
     * Last step posted by onActivityResult, kept so onDestroy can remove it if it is still
     * pending.
     */
    public Runnable r;
    public static boolean w_start;
    /**
     * Static, so both outlive any one activity instance; onCreate clears them and onActivityResult
     * stores the decoded gallery image in bitmap.
     */
    public static Bitmap tempBitmap,bitmap;
    public String sTitle, sMessage;
    public PreviewUseCase preview;
    public CaptureUseCase imageCapture;
    public CameraHandle camera;
    /** The scanner on screen, for steps posted after a capture. */
    public static Act_Scanner current;
    public final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();


    public ProcessCameraProvider cameraProvider;
    /**
     * Replaced on every startCamera call, so it holds the future from the most recent start.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED; launched from onCreate only when the camera
     * permission is not yet granted.
     */
    public final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new PermissionCallback(16, this)
    );
    public LensSelector lensSelector;
    /** The third use case bound beside preview and capture (set in ActionTask case 13). */
    public Object resultHolder;
    /**
     * Built in onCreate and attached to the scan line only once a gallery image is shown.
     */
    public TranslateAnimation scanAnimation;
    /**
     * Back lens is the default until onCreate has checked which lenses the device reports.
     */
    public Act_Scanner() {
        this.lensSelector = LensSelector.LENS_BACK;
    }


    /**
     * Scales so the longer side becomes 512 while keeping the aspect ratio, enlarging small images
     * as well as shrinking large ones; e.g. 2048x1024 gives ratio min(0.25, 0.5) = 0.25 and a
     * 512x256 result, while 256x128 gives ratio 2 and the same 512x256.
     */
    public static Bitmap scale(Bitmap bitmap)
    {
        float maxSize = 512;
        float ratio = Math.min(maxSize / bitmap.getWidth(), maxSize / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio), true);
    }//End scale(Bitmap bitmap)
    /**
     * The AppSettings instance is created before the static prefs is read; the saved language
     * code, or "en" when none is stored, sets the locale of the context every resource is later
     * resolved from.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        new AppSettings(newBase);
        String languageCode = AppSettings.prefs.getString("Selected.Language", "en");
        Context langContext = AppUtils.setAppLocale(newBase, languageCode);
        super.attachBaseContext(langContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        // Published for steps that run after a capture; onDestroy clears it only if it still
        // points at this instance.
        current = this;
        // Lets the layout draw behind the status and navigation bars while keeping stable insets.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        backButton = findViewById(R.id.back_button_fl);

        captureButton = findViewById(R.id.capture_image_fl);
        flashButton = findViewById(R.id.flash_switch_fl);
        cameraSwitcher = findViewById(R.id.switch_camera_fl);
        galleryButton = findViewById(R.id.pick_image_fl);
        imageView = findViewById(R.id.image_view_fl);
        scanLineImageView = findViewById(R.id.scan_line_fl);
        scanView = findViewById(R.id.scan_view_fl);
        getResources().getString(R.string.scanning_please_hold_still);
        getResources().getString(R.string.position_the_medicine);
        getResources().getString(R.string.position_the_medicine_within_frame);
        getResources().getString(R.string.no_image_title);
        sTitle = getString(R.string.qr_code_reading_error);
        sMessage = getString(R.string.could_not_detect_medicine_qr_code);

        // Absolute X of 0 to 0 and parent-relative Y from 1.0 to 0.0, so the scan line travels
        // from the bottom of its parent to the top in one second.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0.0f, 0, 0.0f, 2, 1.0f, 2, 0.0f);
        scanAnimation=translateAnimation;
        translateAnimation.setDuration(1000);
        // -1 is Animation.INFINITE and 2 is Animation.REVERSE, so the line keeps sweeping up and
        // down.
        scanAnimation.setRepeatCount(-1);
        scanAnimation.setRepeatMode(2);
        scanAnimation.setInterpolator(new LinearInterpolator());

        tempBitmap = null;
        bitmap = null;

        // First pass fixes the default lens; if the device claims a camera but neither lens facing
        // is found, hasCamera becomes false and the no-camera branch below runs.
        boolean hasCamera =getPackageManager().hasSystemFeature("android.hardware.camera.any");
        if (hasCamera){
            boolean back_camera = hasCamera(CameraCharacteristics.LENS_FACING_BACK);
            if (back_camera){
                lensSelector = LensSelector.LENS_BACK;
            }else if (hasCamera(CameraCharacteristics.LENS_FACING_FRONT)){
                lensSelector = LensSelector.LENS_FRONT;
            }else {
                // No usable lens: handled like a device without a camera
                hasCamera = false;
            }
        }
        if (hasCamera){
            // With permission granted, the lens is chosen from both checks: both lenses or only
            // the back one start the back lens, only the front one starts the front lens, and the
            // switch button is hidden whenever just one lens exists.
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED){
                boolean hasCamera1 = hasCamera(CameraCharacteristics.LENS_FACING_BACK);
                boolean hasCamera2 = hasCamera(CameraCharacteristics.LENS_FACING_FRONT);
                if (hasCamera1 && hasCamera2) {
                    startCamera(LensSelector.LENS_BACK);
                } else if (!hasCamera1 && hasCamera2) {
                    startCamera(LensSelector.LENS_FRONT);
                    cameraSwitcher.setVisibility(View.INVISIBLE);
                    cameraSwitcher.setClickable(false);
                    cameraSwitcher.setSelected(false);
                } else if (hasCamera2 || !hasCamera1) {
                    cameraUnAvailable(Act_Scanner.this);
                } else {
                    startCamera(LensSelector.LENS_BACK);
                    cameraSwitcher.setVisibility(View.INVISIBLE);
                    cameraSwitcher.setClickable(false);
                    cameraSwitcher.setSelected(false);
                }
            } else {
                // The result goes to PermissionCallback, so no session starts here; onResume
                // starts one once the permission is granted.
                cameraPermissionLauncher.launch("android.permission.CAMERA");
            }

        }else {
            // Act_MainActivity.isStarting is flipped to true after the first dialog, so the
            // camera-unavailable dialog shows only while that flag is false.
            if (!Act_MainActivity.isStarting){
                cameraUnAvailable(this);
                Act_MainActivity.isStarting = true;
            }
            // Without a camera only the back and flash buttons remain usable.
            cameraSwitcher.setVisibility(View.GONE);
            galleryButton.setVisibility(View.GONE);
            captureButton.setVisibility(View.INVISIBLE);
        }//End of else camera not Available

        // Each new instance starts in camera mode, regardless of the value left in the static flag
        // by an earlier instance.
        w_start = false;
        handler = new Handler();

        // Each button shares one listener class, told apart by its index: 0 back, 1 switch, 2
        // flash, 3 gallery, 4 capture.
        backButton.setOnClickListener(new ScannerClickListener(this,0));

        cameraSwitcher.setOnClickListener(new ScannerClickListener(this,1));

        captureButton.setOnClickListener(new ScannerClickListener(this,4));

        flashButton.setOnClickListener(new ScannerClickListener(this,2));

        galleryButton.setOnClickListener(new ScannerClickListener(this,3));
    }
    /**
     * Walks every camera id and returns true at the first one whose LENS_FACING equals the given
     * value; ids with no facing are skipped, and any exception while querying the camera service
     * yields false.
     */
    public final boolean hasCamera(int id){
        CameraManager cameraManager = (CameraManager)getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String str :cameraManager.getCameraIdList()
                 ) {
                Integer facing= cameraManager.getCameraCharacteristics(str).get(CameraCharacteristics.LENS_FACING);
                if (facing!=null&&facing==id){
                    return true;
                }
            }
            return false;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

    }
    /**
     * Shows nothing when the activity is null, finishing or destroyed, because a dialog cannot be
     * attached to such a window; the dialog cannot be cancelled, so it closes only through its OK
     * button.
     */
    public final void cameraUnAvailable(Activity appCompatActivity){
        if (appCompatActivity!=null&& !appCompatActivity.isDestroyed() && !appCompatActivity.isFinishing()){
            AlertDialog alertDialog= new AlertDialog.Builder(appCompatActivity)
                    .setTitle(getResources().getString(R.string.camera_unavailable))
                    .setMessage(getResources().getString(R.string.camera_not_found_on_device))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.ok),new ContactDialogListener(1)).create();
            alertDialog.show();
        }
    }

    /**
     * Fetches the ProcessCameraProvider future on each call and overwrites cameraProviderFuture
     * with it; binding then happens in the ActionTask listener, not here.
     */
    public final void startCamera(LensSelector lens) {
            // The provider future is created once and shared
            ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);

            // The listener that receives the lens runs on the main thread, where views may be
            // touched.
            (cameraProviderFuture = providerFuture).addListener(
                    new ActionTask(this, 13, lens),
                    ContextCompat.getMainExecutor(this)
            );

    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri imageUri;
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("BTAG", "<--- onActivityResult ----> 0");
        // Only request code 100 with RESULT_OK and non-null data goes on; cancelled picks and
        // other requests are ignored.
        if (requestCode != 100 || resultCode !=  Activity.RESULT_OK || data == null) {
            return;
        }

        imageUri = data.getData();
        // Set before decoding because onResume runs after this callback, and the flag keeps it
        // from restarting the preview over the picked image.
        w_start = true;
        try {

            // A bad or unreadable URI throws here and lands in the catch block, which shows the
            // same error dialog as a null result.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            if (bitmap != null) {
                imageView.setVisibility(View.VISIBLE);
                scanLineImageView.setVisibility(View.VISIBLE);
                scanLineImageView.setAnimation(scanAnimation);
                cameraSwitcher.setVisibility(View.INVISIBLE);
                galleryButton.setVisibility(View.INVISIBLE);
                flashButton.setVisibility(View.INVISIBLE);

                // The 512-limited copy is rotated, not the full image, so the rotation works on at
                // most 512 pixels per side.
                Bitmap bm = scale(bitmap);
                Bitmap rotatedBitmap = rotateByExif(bm, imageUri);

                Glide.with(this).load(rotatedBitmap).into(imageView);

                // The step is kept in r and delayed 2.5 seconds, leaving the scan animation on
                // screen for that long.
                r = new UiStep(10,this);
                handler.postDelayed(r, 2500);

            } else {
                // A null decode leaves w_start true, so the preview stays stopped until the
                // scan-again button's listener acts.
                if (!isDestroyed() && !isFinishing()) {
                    new AlertDialog.Builder(this).setTitle(sTitle).setMessage(sMessage).setCancelable(false).setPositiveButton(getResources().getString(R.string.scan_again),new MultiActionDialogListener(1,this)).create().show();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag lets the next onResume restart the camera after a failed pick.
            w_start = false;
            if (!isDestroyed() && !isFinishing()) {
                new AlertDialog.Builder(this).setTitle(sTitle).setMessage(sMessage).setCancelable(false).setPositiveButton(getResources().getString(R.string.scan_again),new MultiActionDialogListener(1,this)).create().show();
            }
        }
    }
    /**
     * Reads the media ORIENTATION column for the URI and rotates by that many degrees; e.g. 90
     * turns a 512x256 bitmap into 256x512, and an unknown orientation keeps the identity matrix so
     * only a copy is made.
     */
    public final Bitmap rotateByExif(Bitmap bitmap, Uri uri) {
        if(null!=bitmap) {
            String[] projection = new String[]{MediaStore.Images.ImageColumns.ORIENTATION};
            Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
            int orientation = -1;
            // The column index is checked because the provider may not expose ORIENTATION; the
            // cursor is closed whether or not a row was read.
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(projection[0]) != -1) {
                orientation = cursor.getInt(cursor.getColumnIndex(projection[0]));
            }
            if (cursor != null) {
                cursor.close();
            }
            Log.d("tryOrientation", orientation + "");
            Matrix matrix = new Matrix();
            // -1 means the orientation is unknown
            if (orientation != -1) {
                matrix.setRotate(orientation);
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        }
        // A null input returns the static bitmap field rather than null.
        return Act_Scanner.bitmap;
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the session only with permission granted and no picked image on screen; the
        // same lens rules as onCreate apply, and with neither lens reported nothing starts.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED  && !w_start) {

            if (hasCamera(CameraCharacteristics.LENS_FACING_BACK) && hasCamera(CameraCharacteristics.LENS_FACING_FRONT)) {
                startCamera(LensSelector.LENS_BACK);
            } else if (!hasCamera(CameraCharacteristics.LENS_FACING_BACK) && hasCamera(CameraCharacteristics.LENS_FACING_FRONT)) {
                startCamera(LensSelector.LENS_FRONT);
                cameraSwitcher.setVisibility(View.INVISIBLE);
                cameraSwitcher.setClickable(false);
                cameraSwitcher.setSelected(false);
            } else if (hasCamera(CameraCharacteristics.LENS_FACING_BACK)) {
                startCamera(LensSelector.LENS_BACK);
                cameraSwitcher.setVisibility(View.INVISIBLE);
                cameraSwitcher.setClickable(false);
                cameraSwitcher.setSelected(false);
            }
            // Left false because this block runs only when it already is false.
            w_start = false;

        }//End of permission check
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against a destroyed older instance clearing the reference a newer scanner has
        // already set.
        if (current == this) {
            current = null;
        }
        // Handler.hasCallbacks exists only from API 29 (Q), hence the version check before calling
        // it; below Q the runnable is removed without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || handler.hasCallbacks(r))
            handler.removeCallbacks(r);
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Unbinding releases the camera while paused; onResume binds it again through startCamera.
        // Nothing happens while cameraProvider is still null.
        ProcessCameraProvider cVar = cameraProvider;
        if (cVar != null) {
            cVar.unbindAll();
        }

    }
}
