// Stand-in for Glide's bitmap pool (not served under this name).
package bitmaps;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void recycle(Bitmap bitmap);
}
