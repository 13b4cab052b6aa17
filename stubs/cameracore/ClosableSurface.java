// Stand-in for CameraX's deferrable surface (not served by any registry).
package cameracore;

public class ClosableSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
