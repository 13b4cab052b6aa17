// Stand-in for OMID's ad session (ad SDK internal; not served).
package app.adsession;

import android.view.View;
import java.lang.ref.WeakReference;

public class WindowEntry {
    public final WeakReference<View> viewRef;

    public WindowEntry(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
