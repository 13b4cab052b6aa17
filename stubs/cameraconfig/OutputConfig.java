// Stand-in for CameraX's image output option keys (not served by any registry).
package cameraconfig;

public final class OutputConfig {
    public static final String OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
}
