// Stand-in for CameraX's settable surface (not served by any registry).
package app.surface;

public class ManagedSurface {
    public boolean released, closed;

    public void close() {
        closed = true;
    }
}
