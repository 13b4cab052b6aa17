// Stand-in for a future resolver (restyled library internal; not served).
package app.futures;

public interface Resolver {
    Object buildSnapshot(Completer completer);
}
