// Stand-in for CameraX's tone-map/size quirk lookup (no device quirks here; not served by any registry).
package quirks;

import android.util.Size;

import compare.SizeComparator;

import java.util.Comparator;

public class QuirkSettings {
    public static final Comparator<Size> areaComparator = new SizeComparator(1);
    public static final Size minSize = new Size(320, 240);
    /** The matching device quirk, or null. */
    public Object quirk;
}
