// Stand-in for CameraX's session config builder (not served by any registry).
package session;

import android.util.Size;

import imaging.DynamicRangeProfile;

import java.util.ArrayList;
import java.util.Collections;

public class SessionConfigBuilder {
    public final Capture config = new Capture();
    public final ArrayList<OutputConfiguration> outputs = new ArrayList<>();
    public final ArrayList listeners = new ArrayList();
    public Size resolution;

    /**
     * The defaults argument is ignored here, while CameraX's createFrom unpacks the use case
     * config into the builder.
     */
    public static SessionConfigBuilder create(Object defaults, Size resolution) {
        SessionConfigBuilder builder = new SessionConfigBuilder();
        builder.resolution = resolution;
        return builder;
    }

    public void addSurface(OutputSurface surface, DynamicRangeProfile dynamicRange) {
        outputs.add(new OutputConfiguration(surface, Collections.emptyList(), null, -1, dynamicRange));
    }

    public SessionConfig build() {
        return new SessionConfig(new ArrayList<>(outputs), new ArrayList(listeners), config.templateType);
    }

    /** The repeating capture settings. */
    public static class Capture {
        public int templateType = -1;
    }
}
