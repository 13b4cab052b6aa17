/*
 * Handles clicks on a scanner result screen. Kind 0 opens the purchase screen over the result, and
 * kind 1 closes the result screen. Any other kind starts a new scan and then closes the result.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.t.dogtrans.Activity.Act_Dog_Scanner_Result;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.Activity.Act_Scanner;

public final class ScannerResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Act_Dog_Scanner_Result result;

    public ScannerResultClickListener(Act_Dog_Scanner_Result r, final int kind) {
        this.kind = kind;
        this.result = r;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ((Context) this.result).startActivity(new Intent(result, Act_Purchase.class));
                break;
            }
            case 1: {
                result.finish();
                break;
            }
            default: {
                final Act_Dog_Scanner_Result r = this.result;
                // Starting the scanner before finish replaces the result screen with a fresh scan.
                r.startActivity(new Intent(result, Act_Scanner.class));
                r.finish();
            }
        }
    }
}
