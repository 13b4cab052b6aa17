// Stand-in for the measurement SDK's flag registry (not served by any registry).
package app.flags;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CardAdapter {
    public static final List ALL_FLAGS = new CopyOnWriteArrayList();
    public static final CachedFlag HANDLE_PREVIOUS_EVENT = register("measurement.handle_previous_event");

    static CachedFlag register(String name) {
        CachedFlag flag = new CachedFlag(name, Boolean.FALSE, Boolean.FALSE, null);
        ALL_FLAGS.add(flag);
        return flag;
    }
}
