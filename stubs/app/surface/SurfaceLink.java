// Stand-in for CameraX's surface connection (not served by any registry).
package app.surface;

public class SurfaceLink {
    public boolean connected = true;

    public void disconnect() {
        connected = false;
    }
}
