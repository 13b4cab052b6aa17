// Stand-in for CameraX's DeviceQuirks lookup (no device quirks here; not served by any registry).
package quirks;

import codecs.QuirkList;

import java.util.ArrayList;

public class QuirkLookup {
    /**
     * Always empty, unlike CameraX's DeviceQuirks, which lists the quirks of the running device.
     */
    public static final QuirkList all = new QuirkList(new ArrayList<>());
}
