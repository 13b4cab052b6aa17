// Stand-in for the crash reporter's device section (not served by any registry).
package crash;

public class DeviceInfo {
}
