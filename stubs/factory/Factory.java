// Stand-in for a Play services client-state factory interface (library internal; not served by any registry).
package factory;

public interface Factory {
    Object createState();
}
