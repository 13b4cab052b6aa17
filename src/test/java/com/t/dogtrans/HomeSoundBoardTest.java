/*
 * Robolectric tests for the home sound board. The board is a list of 21 category rows, the last
 * being "Request a sound", plus mode buttons that play one clip from the chosen row's clip set
 * through SoundMenuFragment's static player. The tests cover playback with its indicator and title
 * animation, the low-volume toast, the row highlight across scrolling, player release, premium
 * locks that open the paywall, the table from position to clip set, the request dialog with its
 * mail chooser, and the coach mark that shows only until it is dismissed. Each test builds a new
 * main activity after Host.setUp(true).
 */
package com.t.dogtrans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.analytics.Analytics;
import app.emotion.CategoryAdapter;
import app.emotion.CategoryClickListener;
import app.emotion.CategoryViewHolder;
import app.model.CategoryItem;
import app.settings.AppSettings;
import app.sounds.SoundMenuFragment;

/** The home sound board, "request a sound", the coach mark on the first mode button. */
@RunWith(RobolectricTestRunner.class)
public class HomeSoundBoardTest {

    @Before
    public void setUp() {
        Host.setUp(true);
    }

    private static Act_MainActivity startMain() {
        // Lets work posted during startup run before any row or view is read.
        Act_MainActivity main = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        Host.idle(500);
        return main;
    }

    private static CategoryViewHolder row(Act_MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.sound_menu_list);
        // Scrolling first attaches the row, because findViewHolderForAdapterPosition returns null
        // for rows that are not laid out; the 50 ms lets the layout pass run.
        list.scrollToPosition(position);
        Host.idle(50);
        return (CategoryViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void setMusicVolume(Context context, int volume) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /** A row, then a mode button: that row's clip plays, marked as playing until it ends; low volume toasts. */
    @Test
    public void modeButtonPlaysTheRowsClipWithItsPlayingMark() {
        Act_MainActivity main = startMain();
        // Twenty-one rows: twenty categories plus the request row at index 20.
        assertEquals(21, ((RecyclerView) main.findViewById(R.id.sound_menu_list)).getAdapter().getItemCount());
        assertEquals("Bored", row(main, 0).title.getText().toString());
        // Volume 1 is at the toast threshold, so this play must warn.
        setMusicVolume(main, 1);

        // Row 2 selects soundIds3, per the table below, and mode button 3 then plays index 3 of
        // that set.
        row(main, 2).card.performClick();
        main.findViewById(R.id.mode_button_3).performClick();
        Host.idle(100);

        ShadowMediaPlayer player = shadowOf(SoundMenuFragment.mediaPlayer);
        assertTrue(SoundMenuFragment.mediaPlayer.isPlaying());
        assertEquals(SoundMenuFragment.soundIds3[3], player.getSourceResId());
        assertEquals("Turn up the volume to hear the sound", Host.toast());
        // Only the pressed mode's indicator is shown; indicator 0 stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mode_indicator_3).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mode_indicator_0).getVisibility());
        assertNotNull(row(main, 2).title.getAnimation());

        // Once the clip ends, the playing mark clears: animatedPosition goes back to -1 and the
        // title animation is removed.
        Host.idle(1500);
        assertFalse(SoundMenuFragment.mediaPlayer.isPlaying());
        assertEquals(-1, CategoryAdapter.animatedPosition);
        assertNull(row(main, 2).title.getAnimation());
    }

    /** The chosen row keeps its highlight when scrolling brings rows that were not shown yet. */
    @Test
    public void theChosenRowStaysSelectedWhenTheListScrolls() {
        Act_MainActivity main = startMain();
        row(main, 2).card.performClick();
        // Scrolling to the last row brings rows into view that were never bound, and the static
        // selectedPosition must still mark row 2.
        row(main, 20);
        assertEquals(2, CategoryAdapter.selectedPosition);
        assertEquals(main.getColor(R.color.mu_yellow), ((ColorDrawable) row(main, 2).title.getBackground()).getColor());
    }

    /** The idle player the board starts with, and a clip's player once it ended, are released by the next clip. */
    @Test
    public void theNextClipReleasesTheIdleAndTheFinishedPlayer() {
        Act_MainActivity main = startMain();
        MediaPlayer idle = SoundMenuFragment.mediaPlayer;
        main.findViewById(R.id.mode_button_0).performClick();
        MediaPlayer first = SoundMenuFragment.mediaPlayer;
        // The first clip releases the idle player the board starts with.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());

        // 1500 ms lets the first clip end, so the next button releases a player that has finished.
        Host.idle(1500);
        main.findViewById(R.id.mode_button_1).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(SoundMenuFragment.mediaPlayer.isPlaying());
    }

    /** The toast needs the music volume at 1 or less; the clip plays either way. */
    @Test
    public void noVolumeToastAboveOne() {
        Act_MainActivity main = startMain();
        // Volume 2 is above the threshold, so there is no toast but the clip still plays.
        setMusicVolume(main, 2);
        main.findViewById(R.id.mode_button_0).performClick();
        assertTrue(SoundMenuFragment.mediaPlayer.isPlaying());
        assertNull(Host.toast());
    }

    /** Not premium: rows 1, 3 … 19 are locked, show the lock and open the paywall; the others are open. */
    @Test
    public void lockedRowsShowTheLockAndOpenThePaywall() {
        Act_MainActivity main = startMain();
        ArrayList<CategoryItem> items = SoundMenuFragment.adapter.items;
        assertFalse(AppSettings.isPremium());
        for (int i = 0; i < 21; i++) {
            // i < 20 keeps the request row at index 20 out of the locked set.
            assertEquals("row " + i, i % 2 == 1 && i < 20, items.get(i).locked);
        }
        assertEquals(View.VISIBLE, row(main, 1).lock.getVisibility());
        assertEquals(View.GONE, row(main, 2).lock.getVisibility());

        row(main, 1).card.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Purchase.class.getName(), next.getComponent().getClassName());
        // Analytics.place records which tap opened the paywall.
        assertEquals("locked_emotion_click", Analytics.place);
        // A locked row starts no clip.
        assertFalse(SoundMenuFragment.mediaPlayer.isPlaying());
    }

    /** The position table: rows 0–19 (all open, as for a premium user) each pick their own clip set. */
    @Test
    public void positionTableGivesEveryRowItsOwnClipSet() {
        Act_MainActivity main = startMain();
        // The expected set for each position, which does not follow the soundIds numbering; for
        // example row 1 uses soundIds2 and row 5 uses soundIds1.
        int[][] sets = {SoundMenuFragment.soundIds0, SoundMenuFragment.soundIds2, SoundMenuFragment.soundIds3,
                SoundMenuFragment.soundIds4, SoundMenuFragment.soundIds5, SoundMenuFragment.soundIds1,
                SoundMenuFragment.soundIds6, SoundMenuFragment.soundIds7, SoundMenuFragment.soundIds9,
                SoundMenuFragment.soundIds8, SoundMenuFragment.soundIds15, SoundMenuFragment.soundIds11,
                SoundMenuFragment.soundIds10, SoundMenuFragment.soundIds13, SoundMenuFragment.soundIds17,
                SoundMenuFragment.soundIds12, SoundMenuFragment.soundIds14, SoundMenuFragment.soundIds16,
                SoundMenuFragment.soundIds18, SoundMenuFragment.soundIds19};
        CategoryAdapter adapter = SoundMenuFragment.adapter;
        ArrayList<CategoryItem> open = new ArrayList<>();
        // Unlocked copies make every row behave as it would for a premium user without touching
        // AppSettings.
        for (CategoryItem item : adapter.items) open.add(new CategoryItem(item.title, item.icon, false));
        adapter.items = open;
        Set<Integer> clips = new HashSet<>();
        for (int position = 0; position < 20; position++) {
            // The listener is called directly with a null view, so it must not depend on the
            // clicked view.
            new CategoryClickListener(adapter, position).onClick(null);
            // assertSame checks that the chosen array is the very same object, not just an array
            // with equal contents.
            assertSame("row " + position, sets[position], SoundMenuFragment.selectedSoundIds);
            assertEquals(position, CategoryAdapter.selectedPosition);
            // The player's source is the clip at selectedIndex within the chosen set.
            assertEquals(sets[position][SoundMenuFragment.selectedIndex], shadowOf(SoundMenuFragment.mediaPlayer).getSourceResId());
            for (int clip : sets[position]) {
                assertEquals("raw", main.getResources().getResourceTypeName(clip));
                clips.add(clip);
            }
        }
        // 100 distinct raw ids across the 20 sets; a clip shared by two rows would count only
        // once.
        assertEquals(100, clips.size());
    }

    /** The last row opens a dialog that only its buttons close; OK sends a mail through a chooser. */
    @Test
    public void requestRowOpensTheDialogAndTheMailChooser() {
        Act_MainActivity main = startMain();
        CategoryViewHolder request = row(main, 20);
        assertEquals("Request a sound", request.title.getText().toString());

        // Choosing the request row leaves an empty selected clip set, so the mode buttons have
        // nothing to play.
        request.card.performClick();
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(0, SoundMenuFragment.selectedSoundIds.length);
        // The neutral button closes the dialog and starts nothing.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Host.idle(50);
        assertNull(Host.dialog());
        assertNull(shadowOf(main).getNextStartedActivity());

        request.card.performClick();
        ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(50);
        assertNull(Host.dialog());
        // The positive button closes the dialog and starts a chooser that wraps an ACTION_SENDTO
        // mail intent with mailto: data, a single recipient and a fixed subject.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Dog Translator - Sound request - Android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** The prompt sits on the first mode button; a tap beside it dismisses it for good. */
    @Test
    public void coachMarkShowsOnce() {
        Act_MainActivity main = startMain();
        View prompt = main.getWindow().getDecorView().findViewById(R.id.material_target_prompt_view);
        assertNotNull(prompt);
        // The prompt view spans the full width of the window's decor view.
        assertEquals(main.getWindow().getDecorView().getWidth(), prompt.getWidth());

        long now = SystemClock.uptimeMillis();
        // A down event at the horizontal middle, 10 px above the prompt's lower edge; the
        // assertions below expect it to count as a tap beside the target.
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, prompt.getWidth() / 2f, prompt.getHeight() - 10f, 0);
        prompt.dispatchTouchEvent(touch);
        touch.recycle();
        // Gives the prompt time to leave the window after the touch.
        Host.idle(1000);
        assertNull(main.getWindow().getDecorView().findViewById(R.id.material_target_prompt_view));
        // The read defaults to true, so false proves the flag was actually written.
        assertFalse(AppSettings.preferences.getBoolean("tapTarget", true));

        // A fresh activity reads the stored flag and shows no prompt.
        Act_MainActivity again = startMain();
        assertNull(again.getWindow().getDecorView().findViewById(R.id.material_target_prompt_view));
    }
}
