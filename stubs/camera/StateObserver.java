// Stand-in for CameraX's camera state observer (not served by any registry).
package camera;

public class StateObserver {
}
