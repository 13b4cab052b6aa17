/*
 * Records the left and top pixel offsets of a RecyclerView item's view within its parent, as they
 * are when captureBounds runs.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ViewBounds {

    public int left;
    public int top;

    public void captureBounds(ViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
