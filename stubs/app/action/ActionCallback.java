// Stand-in for the material library's swipe-dismiss accessibility action (library internal; not served).
package app.action;

import android.view.View;

public interface ActionCallback {
    boolean dismissView(View view);
}
