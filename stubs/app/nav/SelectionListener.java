// Stand-in for MeowBottomNavigation's cell click callback (library not served by any registry).
package app.nav;

public interface SelectionListener {
    void onSelected();
}
