// Stand-in for CameraX's display-info preview size source (not served by any registry).
package camera;

import android.util.Size;

public class SmashInstance {
    /**
     * The size is always 640x480 here, while CameraX derives the preview size from the display.
     */
    public Size previewSize = new Size(640, 480);

    public Size getPreviewSize() {
        return previewSize;
    }
}
