// Stand-in for CameraX's ImageCapture builder (not served by any registry).
package capture;

import app.camera.CaptureUseCase;
import camera.OptionsSnapshot;
import camera.VideoManager;

public class CaptureBuilder {
    public final VideoManager options = VideoManager.create();

    public CaptureUseCase build() {
        return new CaptureUseCase(OptionsSnapshot.from(options));
    }
}
