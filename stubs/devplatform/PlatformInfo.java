// Stand-in for the crash reporter's development platform interface (not served by any registry).
package devplatform;

public interface PlatformInfo {
}
