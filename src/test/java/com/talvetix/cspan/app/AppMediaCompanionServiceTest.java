/*
 * Starts a stream and sets a fifteen-minute sleep timer through SleepTimerViewModel, as the timer
 * screen would. It then stops playback and checks that the companion service's timer is cleared:
 * the time left drops to 0 and the sleep flag turns false. A further fifteen minutes of looper
 * time must neither tick the countdown nor finish it.
 */
package com.talvetix.cspan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.model.SleepTimer;
import com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.host.Host;

/** The companion MediaService starts, watching playback for the sleep timer. */
@RunWith(RobolectricTestRunner.class)
public class AppMediaCompanionServiceTest {
    @Rule
    public Served served = new Served();

    @Test
    public void stoppingPlaybackCancelsTheSleepTimer() throws Exception {
        served.serveNetwork("CSPANRADIOAAC");
        AudioManager audio = served.audio();
        AppMediaCompanionService companion = Host.companion();
        // The activity is launched so that its viewModelFactory can build the SleepTimerViewModel
        // below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        audio.playStream("https://playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls", "C-SPAN Radio");
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        SleepTimerViewModel sleepTimer = new ViewModelProvider(activity, activity.viewModelFactory).get(SleepTimerViewModel.class);
        sleepTimer.setSelectedSleepTime(new SleepTimer("15 Minutes", false));
        sleepTimer.setCheckPosition(1);
        sleepTimer.saveSelectedSleepTime();
        // After 60 idle seconds the fifteen-minute timer shows 14 left, so time left counts whole
        // minutes.
        Served.idle(60);
        assertEquals(Integer.valueOf(14), companion.timerUtil.getTimeLeft().getValue());
        assertEquals(true, audio.getSleep().getValue());

        audio.stop();
        Served.idle(1);
        assertEquals(AudioManager.STATE_STOPPED, audio.getPlaybackState());
        assertEquals(Integer.valueOf(0), companion.timerUtil.getTimeLeft().getValue());
        assertEquals(false, audio.getSleep().getValue());
        // The countdown neither ticks nor finishes any more.
        Served.idle(15 * 60);
        assertEquals(Integer.valueOf(0), companion.timerUtil.getTimeLeft().getValue());
        // assertNotEquals on true, rather than assertEquals on false, also passes while isFinished
        // holds no value at all.
        assertNotEquals(true, companion.countdown.isFinished().getValue());
    }
}
