// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in the served recyclerview).
package items;

import android.view.View;

public interface BoundsCallback {
    View getViewAt(int index);

    int getStartEdgeOffset();

    int getEndEdgeOffset();

    int getLeftEdge(View child);

    int getRightEdge(View child);
}
