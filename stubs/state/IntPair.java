// Stand-in for a merged library pair of ints (not served by any registry).
package state;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
