// Stand-in for Firebase components' deferred handler (not served by any registry).
package inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
