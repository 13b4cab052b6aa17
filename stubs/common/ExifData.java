// Stand-in for CameraX's Exif wrapper (not served by any registry).
package common;

import androidx.exifinterface.media.ExifInterface;

public class ExifData {
    public final ExifInterface exifInterface;

    public ExifData(ExifInterface exifInterface) {
        this.exifInterface = exifInterface;
    }
}
