// Stand-in for ktor's content negotiation converter registration (not served by any registry).
package conversion;

public interface Converter {
}
