// Stand-in for CameraX camera2's capture session (not served by any registry).
package capture;

public class VideoManager {
}
