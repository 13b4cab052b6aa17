// Stand-in for the HTTP client's string-values helpers (not served by any registry).
package valuemaps;

import http.CardAdapter;

import java.util.LinkedHashSet;

import views.EntryView;

public final class ValueMaps {
    /** A view over the adapter's entries. */
    public static EntryView view(CardAdapter adapter) {
        return () -> new LinkedHashSet(adapter.entries());
    }
}
