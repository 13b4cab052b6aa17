// Stand-in for CameraX's safe-close image reader proxy (not served by any registry).
package imaging;

import android.media.ImageReader;

public class ImageReaderState {
    public final Object lock = new Object();
    public ImageReader imageReader;
    public int acquiredCount;
}
