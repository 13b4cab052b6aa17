// Stand-in for a library helper that the home screen builds from the application context (the caller keeps no reference).
package helper;

import android.content.Context;

public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
