// Stand-in for a polymorphic serializer (kotlinx-serialization internal, not served here).
package u6;

public class e_2 {
    /** The base class being serialized. */
    public Object a;
}
