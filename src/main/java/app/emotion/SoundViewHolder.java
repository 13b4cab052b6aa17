/*
 * Holds one sound cell's clickable card, selection-coloured container, icon and lock badge, filled
 * in by SoundAdapter.
 */
package app.emotion;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import recycler.BaseViewHolder;

public final class SoundViewHolder extends BaseViewHolder {

    public ConstraintLayout container;
    public MaterialCardView card;
    public ImageView icon;

    public ImageView badge;

    public SoundViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
