// Stand-in for CameraX's compare-sizes-by-area comparator (not served by any registry).
package compare;

import android.util.Size;

import java.util.Comparator;

public class SizeComparator implements Comparator<Size> {
    /** 1 sorts by ascending area; any other kind sorts by descending area. */
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Size a, Size b) {
        int result = Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
        return kind == 1 ? result : -result;
    }
}
