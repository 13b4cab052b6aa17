// Stand-in for a future resolver (library internal; not served).
package app.futures;

public interface Resolver {
    Object buildSnapshot(Completer completer);
}
