/*
 * A Runnable that carries one callback call to whatever thread runs it; kind picks which listener
 * receives arg and payload. The ResourceLoader constructor always sets kind 0, while the other
 * constructor takes kind from the caller, and any value other than 0 or 1 goes to the AdListener
 * branch. Types are checked only by the casts in run, so a mismatch throws ClassCastException
 * there.
 */
package app.loader;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.io.Serializable;

import capture.CaptureHolder;
import device.AdListener;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object payload;
    public final int arg;

    /**
     * Built by ResourceLoader.dispatch; payload reaches LoadListener.onResult unchanged.
     */
    public DispatchTask(ResourceLoader src, int arg, Serializable payload) {
        this.kind = 0;
        this.source = src;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * <ul>
     *   <li>kind 1: source=CaptureHolder, arg=int, payload=CameraCaptureSession</li>
     *   <li>kind 2: source=AdListener, arg=int, payload=CameraDevice</li>
     * </ul>
     */
    public DispatchTask(Object source, AutoCloseable payload, int arg, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.arg = arg;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                // source is ResourceLoader; get listener from loader
                ((LoadListener) ((ResourceLoader) source).listener).onResult(arg, payload);
                break;
            }
            case 1: {
                // source is CaptureHolder; notify its capture callback
                ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) source).callback)
                        .onCaptureSequenceAborted((CameraCaptureSession) payload, arg);
                break;
            }
            // Any kind other than 0 and 1 ends here, not only 2.
            default: // case 2
                // source is AdListener; get callback directly
                ((AdListener) source).stateCallback.onError((CameraDevice) payload, arg);
                break;
        }
    }
}
