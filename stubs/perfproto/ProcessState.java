// Stand-in for Firebase Performance's application process state (not served by any registry).
package perfproto;

/**
 * Lacks APPLICATION_PROCESS_STATE_UNKNOWN, which Firebase Performance's ApplicationProcessState
 * lists first, so every ordinal here is one lower.
 */
public enum ProcessState {
    FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
