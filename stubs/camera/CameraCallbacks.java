// Stand-in for CameraX's metering session surface callbacks (not served by any registry).
package camera;

public class CameraCallbacks {
}
