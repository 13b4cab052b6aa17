// Stand-in for CameraX's image capture exception (not served by any registry).
package imaging;

public class TakePictureRequest extends Exception {
    public final int imageCaptureError;

    public TakePictureRequest(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
