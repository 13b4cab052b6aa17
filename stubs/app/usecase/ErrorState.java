// Stand-in for CameraX's CameraState.StateError (not served by any registry).
package app.usecase;

public final class ErrorState {
    public final int code;
    public final Throwable cause;

    public ErrorState(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
