/*
 * Wraps the inflated item view in a RecyclerView holder and adds no state or behavior of its own.
 */
package recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's cell holders; the subclasses fill their view fields after inflation.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
