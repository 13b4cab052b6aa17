// Stand-in for the HTTP client's parsed URL (not served by any registry).
package http;

public class HttpUrl {
    public final String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
