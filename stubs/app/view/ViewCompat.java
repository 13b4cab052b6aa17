// Stand-in for androidx ViewCompat's private view map, touched at class initialisation (not public in the served library).
package app.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
