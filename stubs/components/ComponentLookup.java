// Stand-in for Firebase components' container lookup (not served by any registry).
package components;

public interface ComponentLookup {
    Object get(QualifiedKey key);
}
