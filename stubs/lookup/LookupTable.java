// Stand-in for an R8-merged library lookup table (not served by any registry).
package lookup;

public class LookupTable {
    public static final LookupTable DEFAULT = new LookupTable();
}
