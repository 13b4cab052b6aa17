// Stand-in for the ad SDK's events tracker, a bundle of its parts (not served by any registry).
package tracking;

public class ObjectBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
