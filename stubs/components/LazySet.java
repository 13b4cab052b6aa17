// Stand-in for Firebase components' lazy set of providers (not served by any registry).
package components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public Set values;
    public Set providers = new HashSet();
}
