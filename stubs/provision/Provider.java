// Stand-in for the dependency-injection provider interface used by Firebase internals (not served by any registry).
package provision;

public interface Provider {
    Object get();
}
