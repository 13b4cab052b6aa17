/*
 * Holds one category cell's card, title, icon and lock badge; CategoryAdapter fills these after
 * construction.
 */
package app.emotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import recycler.BaseViewHolder;

public final class CategoryViewHolder extends BaseViewHolder {

    public MaterialCardView card;
    public TextView title;
    public ImageView icon, lock;

    public CategoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
