// Stand-in for a Firebase measurement holder of its core (not served by any registry).
package providers;

public class CoreHolder {
    public Object owner;
}
