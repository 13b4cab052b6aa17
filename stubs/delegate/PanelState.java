// Stand-in for appcompat's PanelFeatureState (package-private in the served appcompat).
package delegate;

import androidx.appcompat.view.menu.MenuBuilder;

public class PanelState {
    public int featureId;
    public MenuBuilder menu;
}
