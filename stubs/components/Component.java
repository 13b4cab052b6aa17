// Stand-in for Firebase components' container, looked up by class (not served by any registry).
package components;

public interface Component {
    Object get(Class type);
}
