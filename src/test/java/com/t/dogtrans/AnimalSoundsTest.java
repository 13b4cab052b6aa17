/*
 * Robolectric tests for the animal sound grid. Each test opens the main activity, switches to the
 * tab_translate tab, waits for the placeholder animation to load, and then taps grid cells. They
 * check that a tap plays a clip and animates, that the next tap releases the previous MediaPlayer,
 * that odd positions are locked without premium and open the paywall, and that stopSound resets
 * both the player and the animation. The player and the animation view are static fields of
 * SoundGridFragment, so the tests read state from there.
 */
package com.t.dogtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.model.AnimalItem;
import app.sounds.SoundGridFragment;

/** The animal sound grid on the tab_translate tab. */
@RunWith(RobolectricTestRunner.class)
public class AnimalSoundsTest {

    private Act_MainActivity activity;
    private SoundGridFragment grid;

    @Before
    public void openGrid() {
        // Windows count as shown (as on a device), so the animation view may run.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        // Frames come as time is let pass (a running animation does not move the clock itself).
        ShadowChoreographer.setPaused(true);
        // The shared Host setup runs before the activity is built, so the activity starts against
        // it.
        Host.setUp(true);
        activity = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_translate).performClick();
        // The fragment created by the tab click is read back from the activity's field.
        grid = activity.animalsFragment;
        Host.idle(100);
        // The placeholder animation loads off the main thread; let it arrive.
        long end = System.currentTimeMillis() + 10000;
        while (SoundGridFragment.animationView.getComposition() == null && System.currentTimeMillis() < end) Host.idle(50);
        assertNotNull(SoundGridFragment.animationView.getComposition());
        Host.idle(500);
    }

    @After
    public void tearDown() {
        // Clears the visibility property so later test classes in the same JVM start with
        // Robolectric's default.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    private void tap(int position) {
        // The cell must be laid out, because findViewHolderForAdapterPosition returns null for a
        // position that is not attached and the call would then throw.
        grid.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The 100 ms lets work posted by the click run before the assertions.
        Host.idle(100);
    }

    @Test
    public void tappingAnimalsPlaysTheirClipsAndALockedOneOpensThePaywall() {
        // Eighteen animals, each with a non-empty name, so the title comparisons below have real
        // text to check.
        assertEquals(18, grid.adapter.getItemCount());
        for (AnimalItem item : grid.items) assertFalse(item.name.isEmpty());

        tap(0);
        MediaPlayer first = SoundGridFragment.mediaPlayer;
        assertEquals(grid.items.get(0).name, grid.titleView.getText().toString());
        assertTrue(first.isPlaying());
        assertTrue(SoundGridFragment.animationView.isAnimating());

        tap(2);
        assertEquals(grid.items.get(2).name, grid.titleView.getText().toString());
        // Switching clips releases the first player, which reaches END, and installs a new player
        // object instead of reusing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(first, SoundGridFragment.mediaPlayer);
        assertTrue(SoundGridFragment.mediaPlayer.isPlaying());
        assertEquals(2, grid.adapter.selectedPosition);

        // Its clip ends: the animation goes back to the start.
        Host.idle(1500);
        assertFalse(SoundGridFragment.animationView.isAnimating());
        assertEquals(0f, SoundGridFragment.animationView.getProgress(), 0f);

        // Position 1 is odd and therefore locked without premium, so the tap starts Act_Purchase
        // instead of playing.
        tap(1);
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_Purchase.class.getName(), paywall.getComponent().getClassName());
    }

    /** The idle player the grid starts with, and a clip's player once it ended, are released by the next tap. */
    @Test
    public void theNextTapReleasesTheIdleAndTheFinishedPlayer() {
        // The grid holds an idle player before any tap, and the first tap must release it.
        MediaPlayer idle = SoundGridFragment.mediaPlayer;
        tap(0);
        MediaPlayer first = SoundGridFragment.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());

        // 1500 ms lets the first clip finish before the next tap, so a player that has ended is
        // what gets released.
        Host.idle(1500);
        tap(2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(SoundGridFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void withoutPremiumEverySecondAnimalIsLockedAndATapOnOneChangesNothing() {
        // Odd positions are locked and even ones are open; for example item 3 gives true and item
        // 4 gives false.
        for (int i = 0; i < 18; i++) assertEquals("item " + i, i % 2 == 1, grid.items.get(i).locked);

        tap(0);
        MediaPlayer playing = SoundGridFragment.mediaPlayer;
        String title = grid.titleView.getText().toString();
        // A tap on locked position 3 must leave the title, the selection and the clip playing from
        // position 0 as they were.
        tap(3);
        assertEquals(title, grid.titleView.getText().toString());
        assertEquals(0, grid.adapter.selectedPosition);
        assertEquals(playing, SoundGridFragment.mediaPlayer);
        assertTrue(playing.isPlaying());
    }

    @Test
    public void stopSoundReleasesAPlayingClipAndLeavesAnIdlePlayer() {
        // The grid starts with an idle player: stopSound leaves it usable.
        MediaPlayer idle = SoundGridFragment.mediaPlayer;
        SoundGridFragment.stopSound();
        // IDLE rather than END: stopSound resets a player that never played instead of releasing
        // it.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(idle).getState());

        tap(4);
        MediaPlayer playing = SoundGridFragment.mediaPlayer;
        // 300 ms gives the animation time to advance, so the later reset of progress to 0 can be
        // seen.
        Host.idle(300);
        assertTrue(SoundGridFragment.animationView.getProgress() > 0f);
        SoundGridFragment.stopSound();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertFalse(SoundGridFragment.animationView.isAnimating());
        assertEquals(0f, SoundGridFragment.animationView.getProgress(), 0f);

        // A second call on the released player is caught, not thrown.
        SoundGridFragment.stopSound();
    }
}
