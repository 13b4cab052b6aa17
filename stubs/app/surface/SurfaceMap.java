// Stand-in for CameraX's map of output surfaces (not served by any registry).
package app.surface;

import java.util.HashMap;

public class SurfaceMap extends HashMap<Object, ManagedSurface> {
}
