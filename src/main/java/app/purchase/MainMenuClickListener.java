/*
 * Handles clicks for the main screen's navigation and menu controls, choosing the control by the
 * kind given at construction. Kinds 0, 1, 3 and 4 switch tabs: each sets the static selected tab
 * and the title, swaps in a fragment held by the activity, and then stops some mix of music,
 * audio, whistle tone and grid sound. Kinds 2 and 5 stop audio and open the scanner or settings
 * screen. Any other kind records the analytics place and opens the purchase screen.
 */
package app.purchase;

import audio.ToneGenerator;
import app.analytics.Analytics;

import android.content.Intent;
import android.media.AudioTrack;
import android.view.View;

import app.sounds.SoundGridFragment;
import app.sounds.WhistleFragment;

import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.Activity.Act_Scanner;
import com.t.dogtrans.Activity.Act_Settings;
import com.t.dogtrans.R;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 home, 1 dog, 2 scanner, 3 whistle, 4 animals, 5 settings, and any
     * other value purchase.
     */
    public final int kind;
    public final Act_MainActivity activity;

    public MainMenuClickListener(Act_MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Act_MainActivity.selectedTab = 1;
                activity.titleView.setText(Act_MainActivity.resources.getString(R.string.title_home));
                // The navigation item is highlighted only when the swap returns true, but the
                // selected tab and title are already updated either way.
                if (Act_MainActivity.replaceFragment(activity, activity.homeFragment))
                    activity.bottomNavigation.show(1, true);
                Act_MainActivity.stopAllAudio(activity);
                // Stops the whistle's tone generator if it is playing, and resets the whistle
                // fragment's state string and play icon to the not-playing look.
                final WhistleFragment frag = activity.whistleFragment;
                final ToneGenerator gen = frag.tone;
                if (gen != null && gen.playing) {
                    // Only an initialized track is paused, flushed and released. Otherwise
                    // playing stays true, but the state and icon below are still reset.
                    if (gen.track.getState() == AudioTrack.STATE_INITIALIZED) {
                        gen.playing = false;
                        gen.track.pause();
                        gen.track.flush();
                        // A released AudioTrack cannot be played again. playing is cleared first
                        // so that later checks treat the generator as stopped.
                        gen.track.release();
                    }
                    frag.whistleState = "whistleNotPlay";
                    frag.playIcon.setImageResource(R.drawable.ic_play);
                }
                SoundGridFragment.stopSound();
                break;
            }
            case 1: {
                Act_MainActivity.selectedTab = 2;
                activity.titleView.setText(Act_MainActivity.resources.getString(R.string.title_dog));
                if (Act_MainActivity.replaceFragment(activity, activity.dogFragment))
                    activity.bottomNavigation.show(2, true);
                // This tab calls stopMusic rather than stopAllAudio before it stops the whistle
                // tone and grid sound.
                Act_MainActivity.stopMusic();
                final WhistleFragment frag = activity.whistleFragment;
                final ToneGenerator gen = frag.tone;
                if (gen != null && gen.playing) {
                    if (gen.track.getState() == AudioTrack.STATE_INITIALIZED) {
                        gen.playing = false;
                        gen.track.pause();
                        gen.track.flush();
                        gen.track.release();
                    }
                    frag.whistleState = "whistleNotPlay";
                    frag.playIcon.setImageResource(R.drawable.ic_play);
                }
                SoundGridFragment.stopSound();
                break;
            }
            case 2: {
                // Audio is stopped before the scanner opens. selectedTab and the title are left
                // unchanged.
                Act_MainActivity.stopAllAudio(activity);
                activity.startActivity(new Intent(activity, Act_Scanner.class));
                break;
            }
            case 3: {
                Act_MainActivity.selectedTab = 3;
                activity.titleView.setText(Act_MainActivity.resources.getString(R.string.title_whistle));
                // Opening the whistle tab leaves the tone generator running. Only music, general
                // audio and grid sound are stopped.
                if (Act_MainActivity.replaceFragment(activity, activity.whistleFragment))
                    activity.bottomNavigation.show(3, true);
                Act_MainActivity.stopMusic();
                Act_MainActivity.stopAllAudio(activity);
                SoundGridFragment.stopSound();
                break;
            }
            case 4: {
                Act_MainActivity.selectedTab = 4;
                activity.titleView.setText(Act_MainActivity.resources.getString(R.string.title_animals));
                if (Act_MainActivity.replaceFragment(activity, activity.animalsFragment))
                    activity.bottomNavigation.show(5, true);
                Act_MainActivity.stopMusic();
                final WhistleFragment frag = activity.whistleFragment;
                final ToneGenerator gen = frag.tone;
                // This is the same whistle shutdown as the home and dog tabs, but this tab ends
                // with stopAllAudio instead of stopping the grid sound.
                if (gen != null && gen.playing) {
                    if (gen.track.getState() == AudioTrack.STATE_INITIALIZED) {
                        gen.playing = false;
                        gen.track.pause();
                        gen.track.flush();
                        gen.track.release();
                    }
                    frag.whistleState = "whistleNotPlay";
                    frag.playIcon.setImageResource(R.drawable.ic_play);
                }
                Act_MainActivity.stopAllAudio(activity);
                break;
            }
            case 5: {
                Act_MainActivity.stopAllAudio(activity);
                activity.startActivity(new Intent(activity, Act_Settings.class));
                break;
            }

            default: {
                // The analytics place is set before the launch, marking the main screen's purchase
                // button as the source.
                Analytics.place = "home_purchase_button";
                activity.startActivity(new Intent(activity, Act_Purchase.class));
                break;
            }
        }
    }
}
