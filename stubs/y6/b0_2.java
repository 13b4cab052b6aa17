// Stand-in for a renamed helper of kotlinx-serialization (not served here).
package y6;

import w6.h_2;

public final class b0_2 {
    private b0_2() {
    }

    public static Object f(h_2 context, Object value) {
        return value;
    }
}
