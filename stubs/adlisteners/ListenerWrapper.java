// Stand-in for the ad SDK's listener holder (not served by any registry).
package adlisteners;

public class ListenerWrapper {
    public Object listener;
}
