// Stand-in for a Firebase component attribute holding one value (not served by any registry).
package attributes;

public class Attribute {
    public Object value;
}
