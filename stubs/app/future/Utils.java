// Stand-in for CameraX's futures utility (androidx.camera is not served here).
package app.future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Utils {
    /** Future.get that keeps waiting through interrupts and restores the flag afterwards. */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
