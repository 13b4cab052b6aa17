// Stand-in for CameraX camera2's capture-result matcher (not served by any registry).
package camera2;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultMatcher {
    boolean matches(TotalCaptureResult result);
}
