// Stand-in for CameraX's Quirks list (not served by any registry).
package codecs;

import java.util.ArrayList;
import java.util.List;

public class QuirkList {
    private final List<Object> quirks;

    public QuirkList(List<Object> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The first quirk of the given class, or null. */
    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) return quirk;
        }
        return null;
    }
}
