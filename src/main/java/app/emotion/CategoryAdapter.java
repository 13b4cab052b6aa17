/*
 * Builds the grid of category cells, each showing a title, an icon loaded through Glide and a lock
 * badge for locked items. The cell whose position equals the static selectedPosition gets swapped
 * yellow and purple colours. The cell at the static animatedPosition pulses when it is attached to
 * the window. CategoryClickListener writes both statics and calls notifyDataSetChanged, so every
 * visible cell is rebound. No constructor fills context or items, so both must be set before use.
 */
package app.emotion;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.t.dogtrans.R;

import app.model.CategoryItem;
import recycler.BaseViewHolder;
import recycler.CardAdapter;

import java.util.ArrayList;

public final class CategoryAdapter extends CardAdapter {

    /**
     * Used for Glide, colour lookups and starting the purchase screen; onCreateViewHolder casts it
     * to Activity, so it must be one.
     */
    public Context context;
    /**
     * Static, so every instance shares one selection; 0 starts with the first category
     * highlighted.
     */
    public static int selectedPosition = 0;
    /**
     * -1 matches no position, so no cell pulses until something sets it.
     */
    public static int animatedPosition = -1;
    public ArrayList<CategoryItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for that same position.
        return i;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder1, final int position) {
        CategoryViewHolder holder = (CategoryViewHolder) holder1;

        CategoryItem item = items.get(position);
        holder.title.setText(item.title);

        Glide.with(context).load(item.icon).into(holder.icon);

        holder.lock.setVisibility(item.locked ? View.VISIBLE : View.GONE);

        int color1, color2;
        // Selected and unselected cells use the same two colours with background and text swapped.
        if(position == selectedPosition) {
            color1 = R.color.mu_yellow;
            color2 = R.color.mu_deep_purple_500;
        } else {
            color1 = R.color.mu_deep_purple_500;
            color2 = R.color.mu_yellow;
        }
        holder.title.setBackgroundColor(context.getColor(color1));
        holder.title.setTextColor(context.getColor(color2));

        // 20번 아이템의 아이콘 패딩 설정
        if (position == 20) {
            int padding = (int) context.getResources().getDimension(R.dimen.insufficient_data_item_icon_padding);
            holder.icon.setPadding(padding, padding, padding, padding);
        }

        holder.card.setOnClickListener(new CategoryClickListener(this, position));
    }

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sound_category_cell, parent, false);

        Activity a = (Activity)context;

        CategoryViewHolder holder = new CategoryViewHolder(view);

        holder.title = view.findViewById(R.id.item_sound_menu_title);
        holder.icon = view.findViewById(R.id.item_sound_menu_icon);
        holder.lock = view.findViewById(R.id.img_new);
        holder.card = view.findViewById(R.id.card_grid);

        return holder;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull BaseViewHolder holder1) {
        CategoryViewHolder holder = (CategoryViewHolder) holder1;
        // The position is read at attach time, not bind time.
        int position = holder.getAbsoluteAdapterPosition();

        if(position == animatedPosition) {
            // Scales the title from 1.0 to 1.2 about its centre over 500 ms, reverses and repeats
            // until cleared on a later attach.
            ScaleAnimation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(500);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(Animation.INFINITE);
            scale.setFillAfter(true);

            holder.title.startAnimation(scale);
        } else {
            // 수행되던 scale animation 중지.
            holder.title.clearAnimation();
        }
    }
}
