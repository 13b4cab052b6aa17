// Stand-in for a view-animation helper of a library (tells a listener that a view's animation starts).
package app.view;

import android.view.View;

public class ViewBinder {
    /** Tells the listener that the view's animation starts; the listeners here have no such hook. */
    public static void notifyStart(View view, Object listener) {
    }
}
