// Stand-in for a Consumer-style callback (library internal; not served by any registry).
package functional;

public interface Callback {
    void accept(Object value);
}
