/*
 * Handles taps on SoundMenuFragment's five mode buttons: each listener is built with a mode number
 * from 0 to 4. A tap stores that number in the static selectedIndex and passes it to playClip as
 * the clip position in the current category. It then hides all five indicators and shows only the
 * tapped mode's indicator.
 */
package app.sounds;

import android.view.View;

public final class ModeClickListener implements View.OnClickListener {


    public final int mode;
    public final SoundMenuFragment owner;

    public ModeClickListener(SoundMenuFragment owner, int i) {
        this.mode = i;
        this.owner = owner;
    }


    @Override
    public final void onClick(View view) {
        // Any mode other than 0 to 3 takes the default branch and acts as mode 4, so this listener
        // never calls playClip with a position outside 0 to 4.
        switch (this.mode) {
            case 0:
                SoundMenuFragment.selectedIndex = 0;
                SoundMenuFragment.playClip(0);
                this.owner.hideIndicators();
                this.owner.modeIndicator0.setVisibility(View.VISIBLE);
                return;
            case 1:
                SoundMenuFragment.selectedIndex = 1;
                SoundMenuFragment.playClip(1);
                this.owner.hideIndicators();
                this.owner.modeIndicator1.setVisibility(View.VISIBLE);
                return;
            case 2:
                SoundMenuFragment.selectedIndex = 2;
                SoundMenuFragment.playClip(2);
                this.owner.hideIndicators();
                this.owner.modeIndicator2.setVisibility(View.VISIBLE);
                return;
            case 3:
                SoundMenuFragment.selectedIndex = 3;
                SoundMenuFragment.playClip(3);
                this.owner.hideIndicators();
                this.owner.modeIndicator3.setVisibility(View.VISIBLE);
                return;
            default:
                SoundMenuFragment.selectedIndex = 4;
                SoundMenuFragment.playClip(4);
                this.owner.hideIndicators();
                this.owner.modeIndicator4.setVisibility(View.VISIBLE);
                return;
        }
    }
}
