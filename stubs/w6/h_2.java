// Stand-in for a serialization context holder (kotlinx-serialization internal, not served here).
package w6;

public class h_2 {
    public Object k;
}
