// Stand-in for Play services' binder stub base (library internal; not served by any registry).
package common;

public class BinderStub {
    public static int stubVersion;
}
