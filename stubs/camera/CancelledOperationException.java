// Stand-in for CameraX's operation-cancelled exception (not served by any registry).
package camera;

public class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
