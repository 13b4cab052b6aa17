// Stand-in for RecyclerView's package-private ViewBoundsCheck.Callback (not reachable from the app's packages).
package app.recycler;

import android.view.View;

public interface ScrollCallback {
    View getChildAt(int index);

    int getScrollRange();

    int getScrollExtent();

    int getTopEdge(View view);

    int getBottomEdge(View view);
}
