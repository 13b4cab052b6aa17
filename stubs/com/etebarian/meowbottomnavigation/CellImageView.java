// Stand-in for MeowBottomNavigation's cell icon view (library not served by any registry).
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

/** An icon tinted with its color. */
public class CellImageView extends AppCompatImageView {
    private int color;

    public CellImageView(Context context) {
        super(context);
    }

    public CellImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color));
    }
}
