// Stand-in for a renamed array helper of a library not served by any registry.
package b6;

import java.util.Arrays;

public final class s_2 {
    private s_2() {
    }

    public static Object c(Object[] array) {
        return Arrays.asList(array);
    }
}
