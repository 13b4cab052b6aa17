// Stand-in for the crash reporter's application section (not served by any registry).
package crash;

public class AppInfo {
}
