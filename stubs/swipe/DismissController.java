// Stand-in for Material's swipe-dismiss fade controller (not public in the served library).
package swipe;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

public class DismissController {
    public View view;
    public boolean dismissing;
    public boolean animated;
    public ValueAnimator animator;
    public TimeInterpolator interpolator;
    public StateListener listener;
}
