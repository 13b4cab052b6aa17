// Stand-in for CameraX's use case configuration (not served by any registry).
package camera;

public class CaptureConfig implements UseCaseConfig {
    public final OptionsSnapshot options;

    public CaptureConfig(OptionsSnapshot options) {
        this.options = options;
    }
}
