/*
 * Tests the scanner and the AI result screen with native graphics, so the bitmaps built here have
 * real pixels and survive PNG encoding and decoding. The Host.Gallery shadow makes MediaStore's
 * getBitmap decode whatever file a pick returns, Host supplies cameras and the permission is
 * granted before a scanner is built, and a capture yields the file named by the camera.picture
 * system property. The static bitmaps on Act_Scanner carry a picture to the result screen, so they
 * are cleared before each test and set directly where a test starts there. Work on camera and
 * model threads is awaited by sleeping and idling in turns.
 */
package com.t.dogtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.t.dogtrans.Activity.Act_Dog_Scanner_Result;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.Activity.Act_Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import ai.GeminiClient;

/** The scanner and the AI result screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Host.Gallery.class)
public class ScannerAiResultTest {

    @Before
    public void setUp() {
        // Voices on and players recorded for every test.
        Host.setUp(true);
        // Both static pictures are cleared so one test's picture cannot reach the next test's
        // result screen; without one the result screen shows its no-image dialog.
        Act_Scanner.bitmap = null;
        Act_Scanner.tempBitmap = null;
    }

    @After
    public void tearDown() {
        // The property is global to the JVM, so it is cleared after each test to keep later
        // captures from reading this test's file.
        System.clearProperty("camera.picture");
    }

    /** A golden oval (the "dog") on a light ground. */
    private static Bitmap picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffd2c8b4);
        Paint paint = new Paint();
        paint.setColor(0xffd7a54b);
        // The oval is inset by a tenth on each side: for 800 x 600 it spans 80..720 by 60..540.
        new Canvas(bitmap).drawOval(width * 0.1f, height * 0.1f, width * 0.9f, height * 0.9f, paint);
        return bitmap;
    }

    private static File file(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the file decodes to the
            // same size.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the app's worker threads (camera, model) have delivered. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 10 ms, about two seconds: the sleep gives worker threads time to
        // finish, and the idle runs what they posted to the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Host.idle(10);
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    private static Act_Scanner scanner() {
        // Cameras and the camera permission are set up before the activity is built, so it can
        // bind its camera during setup.
        Host.cameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(Act_Scanner.class).setup().get();
    }

    private static Act_Dog_Scanner_Result result(String source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Dog_Scanner_Result.class);
        // A null source leaves the extra out altogether.
        if (source != null) intent.putExtra("CameraORGallery", source);
        return Robolectric.buildActivity(Act_Dog_Scanner_Result.class, intent).setup().get();
    }

    private static String dialogTitle() {
        // The title is the first visible text in the dialog's window, in layout order; null when
        // no dialog is showing.
        return Host.dialog() == null ? null : Host.texts(Host.dialog().getWindow().getDecorView()).get(0);
    }

    @Test
    public void captureShowsPictureWithScanLineThenOpensResult() throws Exception {
        // The capture yields this 800 x 600 file.
        System.setProperty("camera.picture", file(picture(800, 600)).getPath());
        Act_Scanner scanner = scanner();
        // After setup the camera provider has bound the capture use case.
        assertTrue(scanner.cameraProvider.isBound(scanner.imageCapture));
        scanner.findViewById(R.id.capture_image_fl).performClick();
        // The capture finishes off the main thread, so the test waits until the picture is shown.
        await(() -> scanner.imageView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, scanner.scanLineImageView.getVisibility());
        assertEquals(View.INVISIBLE, scanner.galleryButton.getVisibility());
        // The captured picture is kept at its full width of 800.
        assertEquals(800, Act_Scanner.tempBitmap.getWidth());
        // Advances 2.5 seconds of looper time, after which the result screen has been started with
        // the camera origin and the scanner finishes.
        Host.idle(2500);
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Act_Dog_Scanner_Result.class.getName(), next.getComponent().getClassName());
        assertEquals("camera", next.getStringExtra("CameraORGallery"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void resultShowsTheModelsAnswerForThePicture() throws Exception {
        // The picture is set directly, as the scanner would leave it, and the screen is opened as
        // if from the gallery.
        Act_Scanner.bitmap = picture(200, 150);
        Act_Dog_Scanner_Result result = result("gallery");
        // The model answer arrives on another thread; once the breed name is set, the other fields
        // are checked.
        await(() -> result.breedNameView.getText().length() > 0);
        assertEquals("Golden Retriever", result.breedNameView.getText().toString());
        assertTrue(result.breedColorView.getText().toString().startsWith("Golden"));
        assertEquals("Life span: 10-12 years", result.lifeSpanView.getText().toString());
        assertEquals(View.GONE, result.loadingAnimation.getVisibility());
        // The scan animation leads to the paywall, and retake closes the result.
        result.scanAnimation.performClick();
        assertEquals(Act_Purchase.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        result.retakeImageView.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void nilFieldsAreLeftOutAndNoDogGivesTheDialog() throws Exception {
        Act_Scanner.bitmap = picture(200, 150);
        Act_Dog_Scanner_Result result = result("gallery");
        await(() -> result.breedNameView.getText().length() > 0);
        // A second client bound to the same screen, whose onSuccess is called directly with
        // hand-written answers.
        GeminiClient callback = new GeminiClient(14, result);
        // The answer is wrapped in a json code fence; fields whose value is nil in any case, here
        // nil and NIL, hide their views instead of showing the word.
        callback.onSuccess(new GenerateContentResponse("```json\n{\"IsMultipleDog\":\"false\",\"IsDogThere\":\"true\","
                + "\"BreedsName\":\"Beagle\",\"BreedsInfo\":\"nil\",\"BreedColor\":\"Tricolour\",\"LifeSpan\":\"NIL\","
                + "\"Behavior\":\"Merry\"}\n```"));
        // Idles so the views updated from the answer are applied before the asserts.
        Host.idle(10);
        assertEquals("Beagle", result.scanTitleView.getText().toString());
        assertEquals(View.GONE, result.breedInfoView.getVisibility());
        assertEquals(View.GONE, result.titleInfoView.getVisibility());
        assertEquals(View.GONE, result.lifeSpanView.getVisibility());
        assertEquals(View.GONE, result.communicationView.getVisibility());
        assertEquals(View.GONE, result.titleNoteView.getVisibility());
        assertEquals("Tricolour", result.breedColorView.getText().toString());
        // Behaviour is shown with a prefix, and no dialog appears for a single dog.
        assertEquals("Behaviour: Merry", result.behaviorView.getText().toString());
        assertNull(Host.dialog());

        // Several dogs in the picture give the go-back dialog.
        callback.onSuccess(new GenerateContentResponse("{\"IsMultipleDog\":\"true\",\"IsDogThere\":\"true\",\"BreedsName\":\"nil\"}"));
        Host.idle(10);
        assertEquals(result.getString(R.string.txt_go_back), dialogTitle());
        // Dismissed first so the next assertion sees a dialog raised by the no-dog answer, not
        // this one still showing.
        Host.dialog().dismiss();
        // No dog in the picture gives the same dialog even with a breed name.
        callback.onSuccess(new GenerateContentResponse("{\"IsMultipleDog\":\"false\",\"IsDogThere\":\"false\",\"BreedsName\":\"Pug\"}"));
        Host.idle(10);
        assertEquals(result.getString(R.string.txt_go_back), dialogTitle());
    }

    @Test
    public void returningToShownResultsShowsNoSpinner() throws Exception {
        Act_Scanner.bitmap = picture(200, 150);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Dog_Scanner_Result.class).putExtra("CameraORGallery", "gallery");
        ActivityController<Act_Dog_Scanner_Result> controller = Robolectric.buildActivity(Act_Dog_Scanner_Result.class, intent).setup();
        Act_Dog_Scanner_Result result = controller.get();
        await(() -> result.breedNameView.getText().length() > 0);
        // A full trip away and back after the results are shown must not bring the spinner or the
        // loading text back.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, result.loadingAnimation.getVisibility());
        assertEquals(View.GONE, result.loadingTextView.getVisibility());
    }

    @Test
    public void offlineShowsTheOfflineLayoutAndScanAgain() {
        // Offline is set before the screen is built, so it sees no network from the start.
        Host.offline();
        Act_Scanner.bitmap = picture(200, 150);
        Act_Dog_Scanner_Result result = result("gallery");
        assertEquals(View.VISIBLE, result.offlineLayout.getVisibility());
        assertEquals(View.GONE, result.loadingTextView.getVisibility());
        // The action button opens the scanner again and closes the result.
        result.actionButton.performClick();
        assertEquals(Act_Scanner.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void noImageShowsItsDialog() {
        // No origin and no picture: the result screen asks for an image.
        Act_Dog_Scanner_Result result = result(null);
        assertEquals(result.getString(R.string.no_image_title), dialogTitle());
        ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button leads to the scanner once the looper runs.
        Host.idle(10);
        assertEquals(Act_Scanner.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noCameraShowsCameraUnavailable() {
        // With isStarting false and no cameras registered through Host, the scanner reports the
        // camera unavailable and hides the gallery button.
        Act_MainActivity.isStarting = false;
        Act_Scanner scanner = Robolectric.buildActivity(Act_Scanner.class).setup().get();
        assertEquals(scanner.getString(R.string.camera_unavailable), dialogTitle());
        assertEquals(View.GONE, scanner.galleryButton.getVisibility());
    }

    @Test
    public void undecodablePickShowsTheRestartDialog() throws Exception {
        Act_Scanner scanner = scanner();
        // The pick button must be pressed first so there is a started activity for result for
        // Host.pick to answer.
        scanner.findViewById(R.id.pick_image_fl).performClick();
        // An empty file opens but decodes to null, so the scanner shows its reading-error dialog
        // and no picture.
        File junk = File.createTempFile("junk", ".jpg");
        Host.pick(scanner, junk);
        assertEquals(scanner.getString(R.string.qr_code_reading_error), dialogTitle());
        assertEquals(View.INVISIBLE, scanner.imageView.getVisibility());
    }

    @Test
    public void unreadablePickShowsTheRestartDialogAndTheCameraComesBack() throws Exception {
        Host.cameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<Act_Scanner> controller = Robolectric.buildActivity(Act_Scanner.class).setup();
        Act_Scanner scanner = controller.get();
        scanner.findViewById(R.id.pick_image_fl).performClick();
        File gone = File.createTempFile("gone", ".png");
        // Deleted so opening it fails, a different path from the undecodable file that ends in the
        // same dialog.
        gone.delete();
        Host.pick(scanner, gone);
        assertEquals(scanner.getString(R.string.qr_code_reading_error), dialogTitle());
        // Pausing and resuming after the dialog binds the camera again.
        controller.pause().resume();
        Host.idle(10);
        assertTrue(scanner.cameraProvider.isBound(scanner.imageCapture));
    }

    /**
     * Taps the button on a scanner just created, before its camera provider has come (the main
     * looper has not run); the camera then binds as usual.
     */
    private static void tapBeforeTheCameraIsReady(int button) {
        Host.cameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Only create runs: the scanner is not started and the main looper has not run, so the
        // provider is still null.
        Act_Scanner scanner = Robolectric.buildActivity(Act_Scanner.class).create().get();
        assertNull(scanner.cameraProvider);
        // The tap must be ignored rather than fail on the missing provider.
        scanner.findViewById(button).performClick();
        // Running the looper delivers the provider, which then binds the capture as usual.
        Host.idle(10);
        assertTrue(scanner.cameraProvider.isBound(scanner.imageCapture));
    }

    @Test
    public void captureBeforeTheCameraIsReadyIsIgnored() {
        tapBeforeTheCameraIsReady(R.id.capture_image_fl);
    }

    @Test
    public void flashBeforeTheCameraIsReadyIsIgnored() {
        tapBeforeTheCameraIsReady(R.id.flash_switch_fl);
    }

    @Test
    public void buttonsSwitchLensAndCycleTheFlash() {
        Act_Scanner scanner = scanner();
        scanner.findViewById(R.id.switch_camera_fl).performClick();
        Host.idle(10);
        // The switch button moves to the front lens once the looper runs.
        assertEquals(app.camera.LensSelector.LENS_FRONT, scanner.cameraProvider.cameraSelector);
        int[] modes = new int[3];
        // Three flash taps record the mode after each one; they must give 1, 0 and 2 in that
        // order.
        for (int i = 0; i < 3; i++) {
            scanner.findViewById(R.id.flash_switch_fl).performClick();
            modes[i] = scanner.imageCapture.getFlashMode();
        }
        assertEquals("[1, 0, 2]", java.util.Arrays.toString(modes));
        scanner.findViewById(R.id.pick_image_fl).performClick();
        // The pick button starts an ACTION_PICK for result.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
    }

    @Test
    public void exifOrientationRotatesThePickedPicture() {
        // Registers the Gallery provider below under the test.gallery authority, so content URIs
        // there reach its query.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        Act_Scanner scanner = scanner();
        // The provider reports orientation 90, so the 40 x 20 picture comes back 20 x 40.
        Bitmap rotated = scanner.rotateByExif(picture(40, 20), Uri.parse("content://test.gallery/images/1"));
        assertEquals(20, rotated.getWidth());
        assertEquals(40, rotated.getHeight());
        // A file URI the provider does not serve, naming no existing file, leaves the picture
        // unturned.
        Bitmap unknown = scanner.rotateByExif(picture(40, 20), Uri.fromFile(new File("none.png")));
        assertEquals(40, unknown.getWidth());
    }

    @Test
    public void scaleFitsTheLongerSideTo512() {
        // The longer side becomes 512 and the other keeps the ratio: 2048 x 1024 shrinks by a
        // quarter to 512 x 256.
        Bitmap wide = Act_Scanner.scale(Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888));
        assertEquals("512x256", wide.getWidth() + "x" + wide.getHeight());
        // Smaller pictures are scaled up too: 256 x 128 doubles to 512 x 256.
        Bitmap small = Act_Scanner.scale(Bitmap.createBitmap(256, 128, Bitmap.Config.ARGB_8888));
        assertEquals("512x256", small.getWidth() + "x" + small.getHeight());
        // For a tall picture the height is the longer side: 300 x 600 becomes 256 x 512, since 300
        // * 512 / 600 = 256.
        Bitmap tall = Act_Scanner.scale(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888));
        assertEquals("256x512", tall.getWidth() + "x" + tall.getHeight());
    }

    /** A gallery whose one picture is stored turned by 90 degrees. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI or projection, gets one row with a single orientation
            // column of 90.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.ORIENTATION});
            cursor.addRow(new Object[]{90});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns no URI, and delete and update change no
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
