// Stand-in for Firebase components' component factory (not served by any registry).
package components;

public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
