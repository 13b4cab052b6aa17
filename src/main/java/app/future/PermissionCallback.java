/*
 * Dispatches a permission result by kind to the screen stored as target. Only kind 16 does
 * anything; every other kind returns at once.
 */
package app.future;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.t.dogtrans.Activity.Act_Scanner;

/**
 * The app's permission-result steps, one per kind. Kind 16: the scanner's camera permission; once
 * granted the camera starts with the scanner's lens, a refusal leaves the gallery as the only
 * source.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        switch (kind) {
            case 16: {
                Act_Scanner scanner = (Act_Scanner) target;
                // A null result does not equal TRUE, so it is handled as a refusal.
                if (Boolean.TRUE.equals(granted)) {
                    // The result can arrive after the scanner has begun closing, and starting the
                    // camera is skipped in that case.
                    if (!scanner.isFinishing() && !scanner.isDestroyed()) {
                        scanner.startCamera(scanner.lensSelector);
                    }
                } else {
                    Log.d("BTAG", "camera permission refused");
                }
                return;
            }
            default:
                return;
        }
    }
}
