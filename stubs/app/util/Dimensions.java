// Stand-in for MeowBottomNavigation's dp helper (library not served by any registry).
package app.util;

import android.content.Context;

public final class Dimensions {
    private Dimensions() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
