// Stand-in for CameraX's bound camera handle (not served by any registry).
package app.camera;

public class CameraHandle {
}
