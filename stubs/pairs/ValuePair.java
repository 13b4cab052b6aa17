// Stand-in for androidx.core's Pair as R8 restyled it.
package pairs;

public class ValuePair {
    public Object first;
    public Object second;
}
