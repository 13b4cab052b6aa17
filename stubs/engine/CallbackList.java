// Stand-in for an image loader's list of callbacks with their executors (library internal; not served by any registry).
package engine;

import java.util.ArrayList;
import java.util.List;

public class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
