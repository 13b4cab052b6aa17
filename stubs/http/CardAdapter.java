// Stand-in for the HTTP client's string-values builder interface (not served by any registry).
package http;

import java.util.List;
import java.util.Set;

public interface CardAdapter {
    Set entries();

    void clear();

    boolean isEmpty();

    Set names();

    List getAll(String name);

    void appendAll(String name, Iterable values);
}
