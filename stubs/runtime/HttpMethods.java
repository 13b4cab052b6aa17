// Stand-in for the HTTP client's method rules (not served by any registry).
package runtime;

public final class HttpMethods {
    /** GET and HEAD carry no body; every other method may. */
    public static boolean permitsBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
