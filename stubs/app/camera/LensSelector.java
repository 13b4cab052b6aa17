// Stand-in for CameraX's camera selector (lens facing; not served by any registry).
package app.camera;

public class LensSelector {
    public static final LensSelector LENS_FRONT = new LensSelector(0);
    public static final LensSelector LENS_BACK = new LensSelector(1);
    /** CameraCharacteristics.LENS_FACING value. */
    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
