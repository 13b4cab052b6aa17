/*
 * Listens for dialog clicks, and the kind given at construction chooses both the action and the
 * type the stored target is cast to. Kind 0 restarts the scanner from a result screen, and kind 1
 * recreates the scanner. Kind 2 and the default reset a speech fragment's status text for its
 * mode, kind 3 turns text-to-speech off, and kind 4 opens the system's app details settings. A
 * target of the wrong type only fails, with ClassCastException, when the dialog is clicked.
 */
package app.purchase;

import ads.mediation.OverlayTouchListener;
import app.device.DeviceInfoCollector;
import app.sounds.SpeechFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.t.dogtrans.Activity.Act_Dog_Scanner_Result;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Scanner;
import com.t.dogtrans.R;

public final class MultiActionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The target is typed as Object because each kind casts it differently. It may be a result
     * activity, a scanner, an overlay listener wrapping a speech fragment, an activity, a device
     * info collector wrapping a speech fragment, or the speech fragment itself.
     */
    public final Object target;

    public MultiActionDialogListener(final int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch (kind) {
            case 0: {
                final Act_Dog_Scanner_Result r = (Act_Dog_Scanner_Result) target;
                r.startActivity(new Intent(r, Act_Scanner.class));
                r.finish();
                break;
            }

            case 1: {
                ((Act_Scanner) target).recreate();
                break;
            }

            case 2: {
                SpeechFragment fragment;
                dialog.dismiss();
                fragment = ((SpeechFragment) ((OverlayTouchListener) target).target);
                // The "HumanToDog" mode shows the say-something prompt, and every other mode shows
                // press-and-hold.
                if (fragment.mode.equals("HumanToDog")) {
                    fragment = ((SpeechFragment) ((OverlayTouchListener) target).target);
                    fragment.statusText.setText(fragment.resources.getString(R.string.status_say_something));
                } else {
                    fragment = ((SpeechFragment) ((OverlayTouchListener) target).target);
                    fragment.statusText.setText(fragment.resources.getString(R.string.status_press_and_hold));
                }
                break;
            }

            case 3: {
                // This is a static flag, so the change applies to the SpeechFragment class as a
                // whole rather than to one instance.
                SpeechFragment.ttsDisabled = true;
                dialog.dismiss();
                Act_MainActivity.onTtsDisabled((Activity) target);
                break;
            }

            case 4: {
                final Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The uri names this app's package, so the settings page that opens is this app's
                // own details screen.
                final Uri uri = Uri.fromParts("package", ((SpeechFragment) ((DeviceInfoCollector) target).value).requireContext().getPackageName(), null);
                intent.setData(uri);
                ((SpeechFragment) ((DeviceInfoCollector) target).value).requireContext().startActivity(intent);
                dialog.dismiss();
                break;
            }

            default: {
                SpeechFragment fragment = ((SpeechFragment) target);
                fragment.startButton.setEnabled(true);
                fragment.recordButton.setEnabled(true);
                // Clearing the color filter removes any tint left on the record button's
                // background. Only the non-"HumanToDog" branch below also empties the result text.
                fragment.recordButton.getBackground().setColorFilter(null);
                if (fragment.mode.equals("HumanToDog")) {
                    fragment.statusText.setText(fragment.resources.getString(R.string.status_say_something));
                } else {
                    fragment.statusText.setText(fragment.resources.getString(R.string.status_press_and_hold));
                    fragment.resultText.setText("");
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
