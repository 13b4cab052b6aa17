// Stand-in for CameraX's capture session state helpers (not served by any registry).
package capture;

public final class SessionStates {
    public static int ordinal(Object state) {
        return state instanceof Enum ? ((Enum) state).ordinal() : -1;
    }

    public static String name(Object state) {
        return state instanceof Enum ? ((Enum) state).name() : String.valueOf(state);
    }
}
