// Stand-in for CameraX view's surface-view / texture implementation (not served by any registry).
package rendering;

import android.util.Size;
import app.surface.SurfaceLink;
import camera.ServiceContext;

public class TextureRenderer {
    public ServiceContext pendingRequest;
    public Size pendingSize;
    public SurfaceLink activeLink;
}
