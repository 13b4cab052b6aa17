// Stand-in for CameraX's ImageCapture use case (not served by any registry).
package app.camera;

import camera.OptionsSnapshot;

public class CaptureUseCase {
    public final OptionsSnapshot options;
    /** 0 auto, 1 on, 2 off, as in CameraX. */
    private int flashMode = 2;

    public CaptureUseCase(OptionsSnapshot options) {
        this.options = options;
    }

    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Any int is stored here, whereas ImageCapture throws IllegalArgumentException for an
     * undefined mode and sends the mode to its camera control.
     */
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /** The flash mode locked for a capture in progress, or null. */
    public final java.util.concurrent.atomic.AtomicReference<Integer> lockedFlashMode = new java.util.concurrent.atomic.AtomicReference<>();

    public int flashMode() {
        return flashMode;
    }

    /** Pushes the flash mode to the camera control; there is no camera control here. */
    public void applyFlashMode() {
    }

    /** System property naming the picture file a capture yields; without it a plain frame is taken. */
    public static final String PICTURE_PROPERTY = "camera.picture";

    /**
     * Takes a picture on the executor: the JPEG file the property names, else a plain grey
     * 640x480 frame. A file that cannot be read or decoded is reported to onError.
     */
    public void takePicture(java.util.concurrent.Executor executor, ImageCapturedCallback callback) {
        // No camera takes part: the picture comes from the property's file or from a generated
        // frame, whereas ImageCapture captures through its bound camera and reports failures as
        // ImageCaptureException.
        executor.execute(() -> {
            try {
                byte[] data;
                int width, height;
                String path = System.getProperty(PICTURE_PROPERTY);
                if (path != null && !path.isEmpty()) {
                    data = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
                    android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                    width = bounds.outWidth;
                    height = bounds.outHeight;
                    if (width <= 0) throw new java.io.IOException("Not a picture: " + path);
                } else {
                    width = 640;
                    height = 480;
                    android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
                    frame.eraseColor(android.graphics.Color.GRAY);
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                    data = out.toByteArray();
                }
                callback.onCaptureSuccess(camera.CapturedImage.jpeg(data, width, height));
            } catch (Exception e) {
                callback.onError(e);
            }
        });
    }
}
