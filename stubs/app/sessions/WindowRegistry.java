// Stand-in for OMID's ad-session registry (ad SDK internal; not served).
package app.sessions;

import app.adsession.WindowEntry;
import java.util.ArrayList;
import java.util.Collection;

public class WindowRegistry {
    public static WindowRegistry instance;
    public final Collection<WindowEntry> entries = new ArrayList<>();
}
