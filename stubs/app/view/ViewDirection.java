// Stand-in for a restyled ViewCompat layout-direction helper (delegates to the served androidx ViewCompat).
package app.view;

import android.view.View;

public final class ViewDirection {
    public static int getLayoutDirection(View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view);
    }
}
