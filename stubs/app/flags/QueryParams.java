// Stand-in for a Firebase measurement internal class: conditional-property query parameters (not served by any registry).
package app.flags;

public class QueryParams {
    public String appId;
}
