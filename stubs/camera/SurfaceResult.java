// Stand-in for CameraX's surface request result (not served by any registry).
package camera;

public class SurfaceResult {
    /** Result code; 3 means the surface was already provided. */
    public final int code;

    public SurfaceResult(int code) {
        this.code = code;
    }
}
