// Stand-in for CameraX's capture tag bundle (not served by any registry).
package session;

import java.util.HashMap;
import java.util.Map;

public class TagBundle {
    public final Map<String, Object> values = new HashMap<>();
}
