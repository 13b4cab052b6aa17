// Stand-in for the data transport runtime's Encoding (not served by any registry).
package transport;

public class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
