// Stand-in for Glide's bitmap pool as R8 restyled it (not served under this name).
package bitmaps;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void recycle(Bitmap bitmap);
}
