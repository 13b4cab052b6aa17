// Stand-in for Play Billing's QueryProductDetailsParams.Product (not served by any registry).
package products;

public class ProductEntry {
    private final String id;
    private final String type;

    public ProductEntry(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
