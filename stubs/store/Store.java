// Stand-in for androidx DataStore's DataStore interface (not served here).
package store;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import tasks.UpdateTask;

public interface Store {
    Object runWithContext(Function2<Object, Object, Object> transform, UpdateTask task);

    Flow<?> data();
}
