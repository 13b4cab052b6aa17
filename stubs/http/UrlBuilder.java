// Stand-in for the HTTP client's URL parameters builder (not served by any registry).
package http;

public class UrlBuilder {
    public boolean encoded;
}
