// Stand-in for a dependency-injection component holding its module instance (not served by any registry).
package component;

public class Component {
    public Object instance;
}
