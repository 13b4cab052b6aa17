// Stand-in for CameraX's session config (not served by any registry).
package session;

import java.util.List;

public class SessionConfig {
    public final List<OutputConfiguration> outputs;
    public final List listeners;
    public final int templateType;

    public SessionConfig(List<OutputConfiguration> outputs, List listeners, int templateType) {
        this.outputs = outputs;
        this.listeners = listeners;
        this.templateType = templateType;
    }
}
