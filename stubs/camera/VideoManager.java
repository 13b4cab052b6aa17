// Stand-in for CameraX's mutable options bundle (not served by any registry).
package camera;

import java.util.LinkedHashMap;
import java.util.Map;

public class VideoManager implements MutableConfig {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public static VideoManager create() {
        return new VideoManager();
    }

    @Override
    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }

    /** Throws IllegalArgumentException when the option is not set. */
    @Override
    public Object retrieveOption(Object option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }
}
