// Stand-in for a serial kind (kotlinx-serialization internal, not served here).
package w6;

public class c {
    /** The open polymorphic kind. */
    public static final c c = new c();
}
