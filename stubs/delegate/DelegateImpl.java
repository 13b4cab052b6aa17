// Stand-in for appcompat's delegate internals (the served class keeps these fields package-private).
package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class DelegateImpl {
    public Window window;
    public ViewGroup subDecor;
    public Object actionMode;
    public Object actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnim;
    public boolean backCallbackEnabled;

    public void updateBackCallbackState() {
        backCallbackEnabled = actionMode != null;
    }

    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    /** Tells the window callback that the panel's menu closed, then drops the menu. */
    public void openPanel(int featureId, PanelState panel, android.view.Menu menu) {
        // Unlike appcompat, this never looks the panel up by featureId and never skips a panel
        // that is not open.
        if (menu == null && panel != null) menu = panel.menu;
        Window.Callback callback = window == null ? null : window.getCallback();
        if (callback != null && !destroyed) callback.onPanelClosed(featureId, menu);
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) openPanel(panel.featureId, panel, null);
        panel.menu = null;
    }
}
