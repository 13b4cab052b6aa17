package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list and card adapters. Holders are created from the RecyclerView that hosts
 * them (a ViewPager2 hosts its pages in one too), and refresh redraws every row.
 */
public abstract class CardAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @NonNull
    public abstract BaseViewHolder onCreateViewHolder(@NonNull RecyclerView parent);

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
