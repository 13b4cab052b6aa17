// Stand-in for CameraX's group of output surfaces (not served by any registry).
package models;

public class SurfaceGroup {
    public Object surfaces;
}
