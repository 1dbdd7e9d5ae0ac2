/*
 * Checks that Home's live network cards and the mini-player below them share one playback state.
 * The Served rule answers the network playlists and supplies the AudioManager, and the test waits
 * on its state after each play. A playing card shows its play view selected and its box in the
 * highlight colour, while the others go back to the live stream colour. The mini-player shows "Now
 * Playing" or "Press play to listen" beside the network's name. Clicking the playing card again
 * stops it, and the mini-player then resumes that network.
 */
package com.talvetix.cspan.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.Served;
import com.talvetix.cspan.app.manager.AudioManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's live network cards and the live mini-player under them. */
@RunWith(RobolectricTestRunner.class)
public class LiveNetworksTest {
    /**
     * Prefix of each playlist URL; the network id and ".pls" complete it.
     */
    private static final String PLS = "https://playerservices.streamtheworld.com/pls/";

    @Rule
    public Served served = new Served();
    private MainActivity activity;

    @Test
    public void cardsPlayAndStopTheirNetworkAndTheMiniPlayerResumesIt() throws Exception {
        served.serveNetwork("CSPANRADIOAAC");
        served.serveNetwork("CSPAN2AAC");
        AudioManager audio = served.audio();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets startup work run before the first click.
        Served.idle(4);

        // No network chosen yet: the mini-player's play button plays the radio network.
        activity.findViewById(R.id.bottom_play).performClick();
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(PLS + "CSPANRADIOAAC.pls", audio.getMediaUri());
        assertHighlighted(R.id.cspan_radio_play, R.id.cspan_radio_box);
        assertMiniPlayer("Now Playing", "C-SPAN Radio");

        click(R.id.cspan2);
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(PLS + "CSPAN2AAC.pls", audio.getMediaUri());
        assertHighlighted(R.id.cspan2_play, R.id.cspan2_box);
        assertCleared(R.id.cspan_radio_play, R.id.cspan_radio_box);
        assertMiniPlayer("Now Playing", "C-SPAN2");

        click(R.id.cspan2);
        // Stopping is checked right after the click's idle, with no await.
        assertEquals(AudioManager.STATE_STOPPED, audio.getPlaybackState());
        assertCleared(R.id.cspan2_play, R.id.cspan2_box);
        // The label changes but the network name stays, and that name is the network the
        // mini-player resumes.
        assertMiniPlayer("Press play to listen", "C-SPAN2");

        // The mini-player resumes the last network chosen.
        activity.findViewById(R.id.bottom_play).performClick();
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(PLS + "CSPAN2AAC.pls", audio.getMediaUri());
        assertHighlighted(R.id.cspan2_play, R.id.cspan2_box);
        assertMiniPlayer("Now Playing", "C-SPAN2");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // One idle after every card click lets the views update before they are asserted.
        Served.idle(1);
    }

    private void assertHighlighted(int play, int box) {
        assertTrue(activity.findViewById(play).isSelected());
        // The box background must be a ColorDrawable of exactly this colour; any other drawable
        // type fails the cast.
        assertEquals(0xFF7296FF, ((ColorDrawable) activity.findViewById(box).getBackground()).getColor());
    }

    private void assertCleared(int play, int box) {
        assertFalse(activity.findViewById(play).isSelected());
        // A cleared box goes back to the live_stream_colour resource.
        assertEquals(ContextCompat.getColor(activity, R.color.live_stream_colour),
                ((ColorDrawable) activity.findViewById(box).getBackground()).getColor());
    }

    private void assertMiniPlayer(String label, String network) {
        assertEquals(label, ((TextView) activity.findViewById(R.id.bottom_now_playing_label)).getText().toString());
        assertEquals(network, ((TextView) activity.findViewById(R.id.bottom_live_cspan)).getText().toString());
    }
}
