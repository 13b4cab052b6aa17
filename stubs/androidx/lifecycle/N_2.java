// Stand-in for lifecycle's SavedStateHandlesVM (internal to the served library).
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class N_2 extends ViewModel {
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
