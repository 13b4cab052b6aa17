// Stand-in for CameraX's capture callback (not served by any registry).
package cameracore;

public interface CaptureListener {
    void onCompleted(CaptureOutcome outcome);

    void onFailed(FailureInfo failure);

    void onCancelled();
}
