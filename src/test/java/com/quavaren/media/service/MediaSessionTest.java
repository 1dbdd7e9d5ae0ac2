/*
 * Starts a stream through the app's AudioManager against a served network, then drives it only
 * through a MediaControllerCompat built from the app's session token, as a headset or the lock
 * screen would. The test checks that a pause key, a play command and a stop command each move both
 * the playback state and the isPlaying LiveData. It also checks that play resumes the same source
 * and title, and that stop removes the playback notification.
 */
package com.quavaren.media.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.KeyEvent;

import com.talvetix.cspan.app.Served;
import com.talvetix.cspan.app.manager.AudioManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Commands from outside the app (a headset, the lock screen) through the media session. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionTest {
    private static final String RADIO = "https://playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls";

    @Rule
    public Served served = new Served();

    @Test
    public void headsetAndLockScreenPlayPauseAndStopWhatPlays() throws Exception {
        served.serveNetwork("CSPANRADIOAAC");
        AudioManager audio = served.audio();
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        audio.playStream(RADIO, "C-SPAN Radio");
        // The player reaches PLAYING only after the stream opens, so the state is polled rather
        // than read at once.
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        // The playback notification carries the title that was given to playStream.
        assertEquals("C-SPAN Radio", shadowOf(notifications).getNotification(4096).extras.getString(Notification.EXTRA_TITLE));

        // The system's own controller of the app's session.
        MediaControllerCompat controller = new MediaControllerCompat(app, audio.getMediaSessionTokenLiveData().getValue());
        // A media button is a press followed by a release, so both events are dispatched, as a
        // headset sends them.
        controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE));
        // One idle second lets the session's callback run before the state is read.
        Served.idle(1);
        assertEquals(AudioManager.STATE_PAUSED, audio.getPlaybackState());
        assertEquals(false, audio.getIsPlaying().getValue());

        controller.getTransportControls().play();
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());
        assertEquals(true, audio.getIsPlaying().getValue());
        // Play after a pause resumes the same source: the uri and title are both kept.
        assertEquals(RADIO, audio.getMediaUri());
        assertEquals("C-SPAN Radio", audio.getTitle());

        controller.getTransportControls().stop();
        Served.idle(1);
        assertEquals(AudioManager.STATE_STOPPED, audio.getPlaybackState());
        assertEquals(false, audio.getIsPlaying().getValue());
        // Stop cancels the notification that was shown when playback began.
        assertNull(shadowOf(notifications).getNotification(4096));
    }
}
