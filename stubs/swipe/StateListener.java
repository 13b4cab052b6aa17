// Stand-in for Material's swipe-dismiss state listener (not public in the served library).
package swipe;

public interface StateListener {
    void onStateChanged(int state);
}
