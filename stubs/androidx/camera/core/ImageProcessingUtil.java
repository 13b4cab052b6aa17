// Stand-in for CameraX's image conversion helpers (not served by any registry).
package androidx.camera.core;

import android.graphics.Bitmap;
import camera.CapturedImage;
import java.nio.ByteBuffer;

public class ImageProcessingUtil {
    /** YUV_420_888 to a bitmap, from the luma plane (grey). */
    public static Bitmap b(CapturedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        CapturedImage.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer();
        int[] pixels = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int v = buffer.get(row * y.getRowStride() + col) & 0xff;
                pixels[row * w + col] = 0xff000000 | v << 16 | v << 8 | v;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Copies RGBA rows into the bitmap. */
    public static void d(Bitmap bitmap, ByteBuffer buffer, int rowStride) {
        // rowStride is ignored, so the buffer's rows must be packed; CameraX's copy honours the
        // stride.
        bitmap.copyPixelsFromBuffer(buffer);
    }
}
