// Stand-in for appcompat's list popup window internals (popup, handler, delayed resize task; the served class keeps these package-private).
package i;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class C0_2 {
    public PopupWindow p0_3;
    public final Handler l0_3 = new Handler(Looper.getMainLooper());
    /** Resizes the popup after a long press. */
    public Runnable h0 = () -> { };
}
