// Stand-in for an image-loading library's component registry (library internal; not served).
package app.storage;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public static Registry instance = new Registry();
    public final Map<Class, Object> components = new HashMap<>();

    public Object get(Class type) {
        return components.get(type);
    }
}
