// Stand-in for CardView's internal padding state (the served class keeps it package-private).
package card;

import android.graphics.Rect;
import android.view.View;

public class CardLayout {
    public final Rect shadowBounds = new Rect();
    public final Rect contentPadding = new Rect();
    public View view;

    public static void applyPadding(CardLayout card, int left, int top, int right, int bottom) {
        if (card.view != null) card.view.setPadding(left, top, right, bottom);
    }
}
