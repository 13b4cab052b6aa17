// Stand-in for the dependency-injection Provider interface (javax.inject / dagger, not served by any registry).
package inject;

public interface Provider {
    Object get();
}
