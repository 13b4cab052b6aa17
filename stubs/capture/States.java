// Stand-in for CameraX camera2's internal state enum helper (not served by any registry).
package capture;

public final class States {
    /** The state's ordinal position (1-based), or 0 for an unknown state. */
    public static int indexOf(Object state) {
        return state instanceof Enum ? ((Enum<?>) state).ordinal() + 1 : 0;
    }
}
