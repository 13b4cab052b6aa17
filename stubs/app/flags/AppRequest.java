// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** Identifies the app a measurement call is made for. */
public class AppRequest {
    public String packageName;
    public String appId;
}
