// Stand-in for CameraX camera2's capture session repository (not served by any registry).
package camera2;

public class SessionRegistry {
    public static void dispatchPending(SessionRegistry registry) {
    }
}
