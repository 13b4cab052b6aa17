// Stand-in for CameraX's immutable options bundle (not served by any registry).
package camera;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsSnapshot {
    public final Map<Object, Object> options;

    public OptionsSnapshot(Map<Object, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static OptionsSnapshot from(VideoManager source) {
        return new OptionsSnapshot(source.options);
    }
}
