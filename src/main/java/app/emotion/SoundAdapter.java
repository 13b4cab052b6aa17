/*
 * Shows a grid of animal sound cells built from AnimalItem entries, with a badge on locked ones.
 * The cell at selectedPosition gets the item's selectedIcon on yellow; the others get the plain
 * icon on purple. Each card gets a SoundClickListener that plays through the owning
 * SoundGridFragment, then moves selectedPosition and rebinds the grid.
 */
package app.emotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.t.dogtrans.R;

import app.model.AnimalItem;
import app.sounds.SoundGridFragment;
import androidx.fragment.app.FragmentActivity;
import recycler.BaseViewHolder;
import recycler.CardAdapter;

import java.util.ArrayList;

public final class SoundAdapter extends CardAdapter {

    public final ArrayList<AnimalItem> items;
    public final Context context;

    /**
     * An instance field, unlike CategoryAdapter's static one, so each new adapter starts with the
     * first cell selected.
     */
    public int selectedPosition = 0;

    public final SoundGridFragment fragment;


    public SoundAdapter(FragmentActivity context, ArrayList<AnimalItem> items, SoundGridFragment fragment) {

        this.context = context;
        this.items = items;

        this.fragment = fragment;
    }


    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull RecyclerView parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sound_cell, parent, false);
        SoundViewHolder holder = new SoundViewHolder(view);

        holder.card = view.findViewById(R.id.card_animal);
        holder.container = view.findViewById(R.id.item_container_animal);
        holder.icon = view.findViewById(R.id.img_icon);
        holder.badge = view.findViewById(R.id.img_badge);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder1, final int i) {

        SoundViewHolder holder = (SoundViewHolder) holder1;
        AnimalItem item = items.get(i);

        // Icon and background are both chosen against selectedPosition, so one rebind after a
        // click updates both.
        Glide.with(context).load(selectedPosition == i ? item.selectedIcon : item.icon).into(holder.icon);

        holder.badge.setVisibility(item.locked ? View.VISIBLE : View.GONE);

        int color = context.getResources().getColor(selectedPosition == i ? R.color.mu_yellow : R.color.mu_deep_purple_500);
        holder.container.setBackgroundColor(color);

        // A new listener is made on every bind, capturing this position and item.
        holder.card.setOnClickListener(new SoundClickListener(this, i, item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
