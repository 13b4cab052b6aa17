// Stand-in for CameraX's Config interface (option search; not served by any registry).
package cameraconfig;

import jobs.OptionCallback;

public interface OptionSource {
    void findOptions(OptionCallback callback);
}
