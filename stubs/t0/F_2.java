// Stand-in for a file-backed data store (androidx DataStore internals, not served here).
package t0;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class F_2 {
    /** Paths of the stores that are active, guarded by a0. */
    public static final Set<String> Z = new HashSet<>();
    public static final Object a0 = new Object();

    /** Produces the store's file. */
    public Function0<?> Q;
}
