/*
 * Handles a tap on a category card using the adapter and position captured at bind. For an
 * unlocked category it moves the static selection and points SoundMenuFragment.selectedSoundIds at
 * that category's id array. It then plays the clip at SoundMenuFragment.selectedIndex and rebinds
 * the grid. For a locked category it stops a playing clip, records the source in Analytics.place
 * and opens Act_Purchase.
 */
package app.emotion;

import android.content.Intent;
import android.view.View;

import com.t.dogtrans.Activity.Act_Purchase;

import app.model.CategoryItem;
import app.sounds.SoundMenuFragment;
import app.analytics.Analytics;

import java.util.ArrayList;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        CategoryAdapter a = adapter;
        int pos = position;
        ArrayList<CategoryItem> items = a.items;
        // Reads the current list at the stored position, so the list must still be at least that
        // long when the tap arrives.
        if(!items.get(pos).locked) {

            // Clearing this stops the pulse on the next attach once a category has been chosen.
            a.animatedPosition = -1;
            a.selectedPosition = pos;

            // Reset first, so a position with no branch below, 21 or higher, gets an empty array
            // rather than the previous category's ids.
            SoundMenuFragment.selectedSoundIds = new int[0];

            // The table is not in numeric order: for example position 5 uses soundIds1 and
            // position 8 uses soundIds9. Reordering categories means editing this table too.
            // Position 20 gets an empty array.
            if (pos == 0)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds0;
            else if (pos == 1)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds2;
            else if (pos == 2)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds3;
            else if (pos == 3)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds4;
            else if (pos == 4)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds5;

            else if (pos == 5)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds1;

            else if (pos == 6)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds6;
            else if (pos == 7)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds7;
            else if (pos == 8)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds9;
            else if (pos == 9)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds8;
            else if (pos == 10)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds15;
            else if (pos == 11)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds11;
            else if (pos == 12)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds10;
            else if (pos == 13)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds13;
            else if (pos == 14)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds17;
            else if (pos == 15)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds12;
            else if (pos == 16)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds14;
            else if (pos == 17)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds16;
            else if (pos == 18)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds18;
            else if (pos == 19)
                SoundMenuFragment.selectedSoundIds = SoundMenuFragment.soundIds19;
            else if (pos == 20)
                SoundMenuFragment.selectedSoundIds = new int[0];

            // selectedIndex is left unchanged here, so the same index is applied to the newly
            // chosen id array.
            SoundMenuFragment.playClip(SoundMenuFragment.selectedIndex);
            // Rebinds every cell so the old highlight is removed and the new one drawn.
            a.notifyDataSetChanged();
        } else {
            //잠긴 상태일 시

            if(SoundMenuFragment.mediaPlayer != null) {
                try {
                    // The player is only stopped and released while it is playing; a paused or
                    // finished one is left alone. Any exception is printed and swallowed, so the
                    // purchase screen still opens.
                    if (SoundMenuFragment.mediaPlayer.isPlaying()) {
                        SoundMenuFragment.mediaPlayer.stop();
                        SoundMenuFragment.mediaPlayer.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            a.animatedPosition = -1;
            a.notifyDataSetChanged();

            // Set just before launching Act_Purchase to mark a locked category tap as the source.
            Analytics.place = "locked_emotion_click";
            a.context.startActivity(new Intent(a.context, Act_Purchase.class));
        }


    }
}
