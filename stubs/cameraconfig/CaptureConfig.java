// Stand-in for CameraX's ImageCapture option keys (not served by any registry).
package cameraconfig;

public final class CaptureConfig {
    public static final String OPTION_CAPTURE_MODE = "camerax.core.imageCapture.captureMode";
    public static final String OPTION_FLASH_TYPE = "camerax.core.imageCapture.flashType";
}
