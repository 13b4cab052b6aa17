// Stand-in for CameraX's take-picture failure callback task (not served by any registry).
package cameraimpl;

import imaging.TakePictureRequest;

import pipeline.PictureRequest;

public class TakePictureRunnable implements Runnable {
    public final PictureRequest request;
    public final TakePictureRequest error;

    public TakePictureRunnable(PictureRequest request, TakePictureRequest error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        request.failure = error;
    }
}
