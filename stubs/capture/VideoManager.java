// Stand-in for CameraX camera2's capture session as R8 restyled it (not served by any registry).
package capture;

public class VideoManager {
}
