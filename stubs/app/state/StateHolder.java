// Stand-in for the ad SDK's controller state holder (not served by any registry).
package app.state;

public class StateHolder {
    public int state;
    public int changes;

    public void onStateChanged() {
        changes++;
    }
}
