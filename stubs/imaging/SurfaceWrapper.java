// Stand-in for CameraX's immediate surface (not served by any registry).
package imaging;

import android.view.Surface;

import session.OutputSurface;

public class SurfaceWrapper extends OutputSurface {
    public final Surface surface;

    public SurfaceWrapper(Surface surface) {
        this.surface = surface;
    }
}
