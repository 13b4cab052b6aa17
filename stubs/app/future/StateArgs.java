// Stand-in for Play services' client-state arguments (library internal; not served by any registry).
package app.future;

public class StateArgs {
    public Object context;
    public Object options;
}
