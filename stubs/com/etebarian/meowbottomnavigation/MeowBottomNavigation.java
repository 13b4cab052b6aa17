// Stand-in for the MeowBottomNavigation widget of com.etebarian:meow-bottom-navigation (not served by any registry).
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.t.dogtrans.R;

import app.nav.NavItemView;
import app.util.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of cells, one per added model. show(id) raises that cell and reports it to the show
 * listener; tapping the raised cell again reports it to the reselect listener instead.
 */
public class MeowBottomNavigation extends LinearLayout {
    public static class Model {
        public final int id;
        public final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }
    }

    private final ArrayList<Model> models = new ArrayList<>();
    private final ArrayList<NavItemView> cells = new ArrayList<>();
    private Function1<? super Model, Unit> onShowListener;
    private Function1<? super Model, Unit> onReselectListener;
    private int selectedId = -1;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(Model model) {
        Context context = getContext();
        NavItemView cell = new NavItemView(context);
        int size = Dimensions.dpToPx(context, 48);

        View ring = new View(context);
        ring.setId(R.id.cell_ring);
        cell.addView(ring, new RelativeLayout.LayoutParams(size, size));

        FrameLayout background = new FrameLayout(context);
        background.setId(R.id.cell_background);
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(size, size);
        backgroundParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cell.addView(background, backgroundParams);

        CellImageView icon = new CellImageView(context);
        icon.setId(R.id.cell_icon);
        icon.setImageResource(model.icon);
        int iconSize = Dimensions.dpToPx(context, 24);
        background.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));

        TextView count = new TextView(context);
        count.setId(R.id.cell_count);
        RelativeLayout.LayoutParams countParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        countParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        cell.addView(count, countParams);

        // Colors and animation time are fixed here, and the AttributeSet given to the constructor
        // is never read, while the library takes these from its mbn_ XML attributes.
        cell.activeColor = Color.parseColor("#2196F3");
        cell.inactiveColor = Color.parseColor("#757575");
        cell.ringColor = Color.WHITE;
        cell.rippleColor = Color.parseColor("#757575");
        cell.labelColor = Color.WHITE;
        cell.animationDuration = 500L;
        cell.initialized = true;
        cell.setCircleColor(Color.parseColor("#EF4836"));
        cell.setLabel("empty");
        cell.setActive(false);
        cell.setProgress(0f);
        cell.selectionListener = () -> {
            if (model.id == selectedId) {
                if (onReselectListener != null) {
                    onReselectListener.invoke(model);
                }
            } else {
                show(model.id, true);
            }
        };
        cell.setOnClickListener(v -> cell.selectionListener.onSelected());

        models.add(model);
        cells.add(cell);
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setOnShowListener(Function1<? super Model, Unit> listener) {
        this.onShowListener = listener;
    }

    public void setOnReselectListener(Function1<? super Model, Unit> listener) {
        this.onReselectListener = listener;
    }

    public void show(int id, boolean animate) {
        int previous = -1;
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).id == selectedId) {
                previous = i;
            }
        }
        selectedId = id;
        // Only the cells change here, while the library's bar also slides its curved bezier
        // background under the chosen cell.
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            NavItemView cell = cells.get(i);
            if (model.id == id) {
                // The ring slides in from the side of the previously selected cell.
                cell.mirrored = previous >= 0 && i > previous;
                if (!cell.active) {
                    cell.animateSelection(true, animate);
                }
                cell.setActive(true);
                if (onShowListener != null) {
                    onShowListener.invoke(model);
                }
            } else {
                if (cell.active) {
                    cell.animateSelection(false, animate);
                }
                cell.setActive(false);
            }
        }
    }
}
