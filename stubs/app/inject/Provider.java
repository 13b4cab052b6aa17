// Stand-in for Firebase performance's dependency provider (not served by any registry).
package app.inject;

public interface Provider {
    Object get();
}
