// Stand-in for androidx.core's insets helper as R8 restyled it (calls the served ViewCompat).
package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class InsetsSupport {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
