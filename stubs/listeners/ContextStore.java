// Stand-in for a library internal holding an application context (not served by any registry).
package listeners;

import android.content.Context;

public class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
