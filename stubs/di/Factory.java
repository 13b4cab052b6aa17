// Stand-in for the dependency-injection factory interface used by Firebase internals (not served by any registry).
package di;

public interface Factory {
    Object get();
}
