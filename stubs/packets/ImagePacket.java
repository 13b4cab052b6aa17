// Stand-in for CameraX's processing Packet (not served by any registry).
package packets;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import common.ExifData;

public class ImagePacket {
    public final Object data;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix transform;
    public final Object captureResult;

    public ImagePacket(Object data, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix transform, Object captureResult) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
        this.captureResult = captureResult;
    }
}
