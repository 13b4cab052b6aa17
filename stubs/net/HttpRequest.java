// Stand-in for the HTTP client's request value (never sent; not served by any registry).
package net;

import com.google.android.gms.internal.measurement.f1_2;

import http.Headers;
import http.HttpUrl;

import java.util.Map;

public class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final f1_2 body;
    public final Map tags;

    public HttpRequest(HttpUrl url, String method, Headers headers, f1_2 body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
