// Stand-in for CameraX camera2's session closer (not served by any registry).
package camera2;

public class SessionCloser {
    public void close() {
    }
}
