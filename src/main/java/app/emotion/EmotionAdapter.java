/*
 * Shows a list of emotion images, one drawable resource per item, from the list given at
 * construction. Each bound holder is also stored in holders under its position. A recycled holder
 * stays recorded under every position it was bound to until another holder overwrites that key.
 */
package app.emotion;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.t.dogtrans.R;

import app.model.EmotionItem;
import recycler.BaseViewHolder;
import recycler.CardAdapter;

import java.util.ArrayList;

public final class EmotionAdapter extends CardAdapter {

    public final ArrayList<EmotionItem> items;

    /**
     * Keyed by adapter position; entries are added or replaced here, never removed.
     */
    public final SparseArray<BaseViewHolder> holders;

    public EmotionAdapter(ArrayList<EmotionItem> items) {

        holders = new SparseArray<>();
        this.items = items;
    }


    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_emotion_camera_cell, parent, false);
        EmotionViewHolder holder = new EmotionViewHolder(view);

        holder.image = view.findViewById(R.id.image_emotion);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder1, final int position) {

        EmotionViewHolder holder = (EmotionViewHolder) holder1;
        EmotionItem f = items.get(position);

        // f.image is used as a drawable resource id.
        holder.image.setImageResource(f.image);
        holders.put(position, holder);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
