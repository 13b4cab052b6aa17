// Stand-in for the HTTP client's string-values entry view (not served by any registry).
package views;

import java.util.Set;

public interface EntryView {
    Set asSet();
}
