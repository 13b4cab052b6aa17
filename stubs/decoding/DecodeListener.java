// Stand-in for Glide's downsampler decode callbacks (not served under this name).
package decoding;

import android.graphics.Bitmap;
import bitmaps.BitmapRecycler;

public interface DecodeListener {
    void onBoundsObtained();

    void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler);
}
