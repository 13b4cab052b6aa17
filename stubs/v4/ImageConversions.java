// Stand-in for CameraX's ImageUtil YUV-to-JPEG conversion (grey from the luma plane; not served by any registry).
package v4;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.camera.core.ImageProcessingUtil;

import camera.CapturedImage;
import imaging.ConversionException;

import java.io.ByteArrayOutputStream;

public class ImageConversions {
    /** The crop of a YUV_420_888 image as JPEG bytes. */
    public static byte[] yuvToJpegBytes(CapturedImage image, Rect cropRect, int quality, int rotationDegrees)
            throws ConversionException {
        // rotationDegrees is ignored here, whereas CameraX's ImageUtil writes it into the JPEG's
        // Exif orientation.
        Bitmap frame = ImageProcessingUtil.b(image);
        Bitmap crop = Bitmap.createBitmap(frame, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!crop.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new ConversionException("YuvImage failed to encode jpeg.");
        }
        return out.toByteArray();
    }
}
