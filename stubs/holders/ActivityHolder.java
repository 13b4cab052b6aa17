// Stand-in for a Firebase measurement holder of one shared reference (not served by any registry).
package holders;

import refs.Reference;

public class ActivityHolder {
    public Reference reference;
}
