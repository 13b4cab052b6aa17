// Stand-in for the crash reporter's development platform provider (not served by any registry).
package devplatform;

public class DevelopmentPlatformProvider implements PlatformInfo {
    public String platform;
    public String version;
}
