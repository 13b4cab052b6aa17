// Stand-in for appcompat's action mode callback as R8 restyled it (not served under this name).
package actionmode;

import android.view.MenuItem;
import menus.MenuModel;
import modes.ActionModeBase;

public interface ActionModeCallback {
    boolean onCreateMode(ActionModeBase mode, MenuModel menu);

    boolean onPrepareMode(ActionModeBase mode, MenuModel menu);

    boolean onItemClicked(ActionModeBase mode, MenuItem item);

    void onDestroyMode(ActionModeBase mode);
}
