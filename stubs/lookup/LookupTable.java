// Stand-in for a merged library lookup table (not served by any registry).
package lookup;

public class LookupTable {
    public static final LookupTable DEFAULT = new LookupTable();
}
