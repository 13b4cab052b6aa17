/*
 * Holds an emotion cell's image view, set by EmotionAdapter after construction.
 */
package app.emotion;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import recycler.BaseViewHolder;

public final class EmotionViewHolder extends BaseViewHolder {

    public ImageView image;

    public EmotionViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
