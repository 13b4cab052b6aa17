/*
 * Draws vertical debug lines over a carousel RecyclerView. Each entry in items gets one line at x
 * 0, running from the layout manager's top padding to its height minus its bottom padding. The
 * paint's width and colour are reset on each pass before drawing.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.t.dogtrans.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {

    public final List items = Collections.unmodifiableList(new ArrayList<>());

    public final Paint linePaint = new Paint();

    public CarouselDebugDecoration() {
        linePaint.setStrokeWidth(5f);
        linePaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // The dimension resource replaces the width of 5 set in the constructor, and this happens
        // on every draw.
        linePaint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.carousel_debug_line_width));

        for (Object drawItem : items) {
            // Blend of magenta and blue at a fixed fraction of 0
            float inverse = 1.0F - 0.0F;
            float alpha = Color.alpha(Color.BLUE) * 0.0F + Color.alpha(Color.MAGENTA) * inverse;
            float red = Color.red(Color.BLUE) * 0.0F + Color.red(Color.MAGENTA) * inverse;
            float green = Color.green(Color.BLUE) * 0.0F + Color.green(Color.MAGENTA) * inverse;
            float blue = Color.blue(Color.BLUE) * 0.0F + Color.blue(Color.MAGENTA) * inverse;
            // Worked through, every channel takes magenta's value: alpha 255, red 255, green 0,
            // blue 255. The line therefore stays opaque magenta.
            linePaint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

            // The layout manager must be a CarouselLayoutManager, or this cast throws
            // ClassCastException.
            CarouselLayoutManager parent = (CarouselLayoutManager) recyclerView.getLayoutManager();
            float startPoint = parent.getPaddingTop();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            float endPoint = layoutManager.getHeight() - layoutManager.getPaddingBottom();

            // Every line uses x 0, so lines for several items overlap at the left edge.
            canvas.drawLine(0, startPoint, 0, endPoint, linePaint);
        }
    }
}
