// Stand-in for the HTTP client's content negotiation settings (not served by any registry).
package negotiation;

public class NegotiationConfig {
}
