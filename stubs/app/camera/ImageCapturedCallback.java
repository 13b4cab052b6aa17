// Stand-in for CameraX's ImageCapture.OnImageCapturedCallback (not served by any registry).
package app.camera;

import camera.CapturedImage;

public abstract class ImageCapturedCallback {
    public void onCaptureSuccess(CapturedImage image) {
        image.close();
    }

    public void onError(Exception exception) {
    }
}
