// Stand-in for an immutable-list factory (library internal; not served).
package app.lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List fromList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
