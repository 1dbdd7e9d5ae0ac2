/*
 * Plays a network, then drives the sleep timer screen under About: choosing and saving a time,
 * watching it count down, letting it stop playback and turning it off. Served.idle appears to take
 * seconds of clock, since idle(7 * 60) takes the saved 15 minutes down to 8. Each click and back
 * press also idles one second.
 */
package com.talvetix.cspan.app.sleeptimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.about.AboutFragment;
import com.talvetix.cspan.app.Served;
import com.talvetix.cspan.app.manager.AudioManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sleep timer, chosen under About, counting down while a network plays. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    @Rule
    public Served served = new Served();
    private MainActivity activity;

    @Test
    public void savedTimeCountsDownStopsPlaybackAndOffCancels() throws Exception {
        served.serveNetwork("CSPANRADIOAAC");
        served.serveNetwork("CSPAN1AAC");
        AudioManager audio = served.audio();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Served.idle(4);
        click(R.id.cspan_radio);
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);

        openSleepTimer();
        // Row 0 is checked while no timer is set, and saving row 1 starts 15 minutes.
        assertChecked(0);
        click(row(1));
        assertChecked(1);
        click(R.id.sleep_save);
        assertShown(R.id.remaining_section, R.id.remaining_off);
        assertRemaining("15", "minutes");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_player_sleep).getVisibility());
        Served.idle(7 * 60);
        assertRemaining("8", "minutes");

        // Back to Home, where another network is chosen (the stand-in's streams last 10 minutes).
        back();
        back();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_container));
        click(R.id.cspan);
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        // About 14.5 minutes of the timer have passed by now, but only about 7.5 of them on this
        // stream, well inside its 10 minutes, so playback must continue.
        Served.idle(7 * 60 + 30);
        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());
        // The extra minute passes 15, so the stop that follows comes from the timer and not from
        // the stream ending.
        Served.idle(60);
        assertEquals(AudioManager.STATE_STOPPED, audio.getPlaybackState());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_player_sleep).getVisibility());

        openSleepTimer();
        // After the timer fires, the screen is back to row 0 with no remaining time shown.
        assertChecked(0);
        assertShown(R.id.remaining_off, R.id.remaining_section);
        click(row(2));
        click(R.id.sleep_save);
        assertRemaining("30", "minutes");
        // Saving row 0 after a 30-minute timer turns it off again.
        click(row(0));
        click(R.id.sleep_save);
        assertChecked(0);
        assertShown(R.id.remaining_off, R.id.remaining_section);
        Served.idle(120);
        // Even while hidden, the remaining-time text reads 0 after the timer is turned off.
        assertRemaining("0", "minutes");

        click(R.id.sleep_back);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_container) instanceof AboutFragment);
    }

    private void openSleepTimer() {
        click(R.id.image_info);
        click(R.id.cspan_sleep_label);
        // The screen slides in, then checks the saved row 800 ms after it resumes.
        Served.idle(1);
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.time_list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertChecked(int position) {
        // The list has six rows, and exactly one shows its check image.
        for (int i = 0; i < 6; i++) {
            assertEquals("row " + i, i == position ? View.VISIBLE : View.GONE,
                    row(i).findViewById(R.id.time_image).getVisibility());
        }
    }

    private void assertShown(int shown, int hidden) {
        assertEquals(View.VISIBLE, activity.findViewById(shown).getVisibility());
        assertEquals(View.GONE, activity.findViewById(hidden).getVisibility());
    }

    private void assertRemaining(String minutes, String label) {
        assertEquals(minutes, ((TextView) activity.findViewById(R.id.sleep_remaining_time)).getText().toString());
        assertEquals(label, ((TextView) activity.findViewById(R.id.sleep_minute_label)).getText().toString());
    }

    private void click(int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        // The idle after each click lets the click's posted work run.
        Served.idle(1);
    }

    private void back() {
        // A key-down and a key-up are sent together, as one full press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Served.idle(1);
    }
}
