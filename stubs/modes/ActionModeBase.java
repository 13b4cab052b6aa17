// Stand-in for appcompat's action mode as R8 restyled it (not served under this name).
package modes;

public class ActionModeBase {
}
