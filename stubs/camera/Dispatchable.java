// Stand-in for CameraX's use case config validation helper (not served by any registry).
package camera;

public final class Dispatchable {
    public static void validate(CaptureConfig config) {
        if (config == null || config.options == null) {
            throw new IllegalArgumentException("Missing use case configuration");
        }
    }
}
