// Stand-in for a library's listener registry (lifecycle listeners and camera state observers; not served by any registry).
package cameracore;

import java.util.ArrayList;
import java.util.List;

public class InstanceState {
    public final List<Object> listeners = new ArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }
}
