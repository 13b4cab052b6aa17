/*
 * Listens for dialog clicks, and its action depends on the kind given at construction, not on the
 * button pressed. Kind 0 and any unknown kind cancel the dialog, and kind 1 dismisses it. Kind 2
 * opens an email chooser for a support message and then cancels the dialog. Kind 2 reads its
 * strings through SoundMenuFragment's static resources and starts the chooser from that class's
 * static activity, so both must be set before a kind 2 click.
 */
package app.purchase;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.sounds.SoundMenuFragment;

import com.t.dogtrans.R;

public final class ContactDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    public ContactDialogListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int option) {
        switch (kind) {
            case 0: {
                dialogInterface.cancel();
                break;
            }

            case 1: {
                dialogInterface.dismiss();
                break;
            }

            case 2: {
                final String toMailId = "support@mail.example";
                final StringBuilder builder = new StringBuilder();
                // The subject is the three resources joined by " - ": resource strings A, B and C
                // give "A - B - C".
                final String subject = builder.append(SoundMenuFragment.resources.getString(R.string.contact_subject_app)).append(" - ").append(SoundMenuFragment.resources.getString(R.string.contact_subject_request)).append(" - ").append(SoundMenuFragment.resources.getString(R.string.contact_subject_device)).toString();
                try {
                    final Intent emailIntent = new Intent("android.intent.action.SENDTO");
                    emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{toMailId});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    SoundMenuFragment.activity.startActivity(Intent.createChooser(emailIntent, "Choose an application"));
                } catch (final Exception e) {
                    Log.d("moreFragment", "" + e.toString());
                }

                dialogInterface.cancel();
                break;
            }

            default: {
                dialogInterface.cancel();
                break;
            }
        }
    }
}
