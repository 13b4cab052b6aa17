// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import android.os.Bundle;

/** Parameters of a measurement event. */
public class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
