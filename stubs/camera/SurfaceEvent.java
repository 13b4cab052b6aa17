// Stand-in for CameraX's surface output event (not served by any registry).
package camera;

public class SurfaceEvent {
    public final Object output;

    public SurfaceEvent(Object output) {
        this.output = output;
    }
}
