// Stand-in for a CameraX use case (not served by any registry).
package usecase;

import camera.CaptureConfig;

public class CameraUseCase {
    public final CaptureConfig config;

    public CameraUseCase(CaptureConfig config) {
        this.config = config;
    }
}
