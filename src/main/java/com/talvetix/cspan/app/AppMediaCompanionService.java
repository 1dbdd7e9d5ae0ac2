/*
 * A media companion service that, once bound to the media service, watches the audio manager's
 * playback state and source and reacts to each change. A podcast that is playing starts a loop
 * that reads the player position every 2 seconds through a Handler. A pause or stop cancels any
 * running countdown timer and clears the time left and the sleep flag. onMediaServiceDestroyed
 * undoes each registration made in onBoundToMediaService and stops the loop. onCreate injects
 * dependencies and loads a saved timer value from private preferences.
 */
package com.talvetix.cspan.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavaren.media.companion.MediaCompanionService;
import com.quavaren.media.service.MediaService;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.CountDownManager;
import com.talvetix.cspan.app.util.TimerUtil;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

public class AppMediaCompanionService extends MediaCompanionService implements Observer<Boolean> {

    private static final String TAG = "MediaCompanion";
    private static final long POSITION_UPDATE_DELAY = 2000;
    private static final long POSITION_START_FINISH_BUFFER = 15000;

    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs the
     * service.
     */
    private final Handler handler = new Handler();

    private boolean listening;
    private String lastMediaLink;
    private long duration;
    private static final String PREFS_NAME = "sleeptimerprefs";
    private SharedPreferences sharedPreferences;
    private String savedTime;
    private Integer savedTimeDigit;

    @Inject
    AudioManager playerManager;

    @Inject
    TimerUtil timerUtil;

    @Inject
    CountDownManager countdown;

    @Inject
    @Named("mainActivityRunning")
    MutableLiveData<Boolean> mMainActivityRunning;

    /**
     * One observer is registered on both the state and the source live data, so a change to either
     * re-reads both values from the manager and ignores the delivered Integer.
     */
    private final Observer<Integer> playerObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            takePlaybackState(playerManager.getPlaybackState(), playerManager.getMediaSource());
        }
    };

    @Override
    public void onCreate() {
        // Injection runs first, so the fields are set before anything in super.onCreate runs.
        AndroidInjection.inject(this);

        super.onCreate();
        Log.d(TAG, "onCreate");
        sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Reads 0 when the key has never been saved.
        savedTimeDigit = sharedPreferences.getInt("timerInt",0);
    }

    @Override
    public void onChanged(Boolean aBoolean) {
    }

    @Override
    public void onBoundToMediaService(MediaService playbackService) {

        playerManager.getPlaybackStateLiveData().observeForever(playerObserver);
        playerManager.getMediaSourceLiveData().observeForever(playerObserver);
        playerManager.onResume();
        mMainActivityRunning.observeForever(this);

    }

    @Override
    public void onMediaServiceDestroyed(MediaService service) {
        mMainActivityRunning.removeObserver(this);
        playerManager.getPlaybackStateLiveData().removeObserver(playerObserver);
        playerManager.getMediaSourceLiveData().removeObserver(playerObserver);
        playerManager.onPause();
        cancelPositionUpdate();
    }

    private void takePlaybackState(int state, int source) {
        // Live listening needs both conditions; for example, STATE_PLAYING with ID_PODCAST gives
        // false.
        boolean nowListening = state == AudioManager.STATE_PLAYING && source == AudioManager.ID_LISTEN_LIVE;
        if (listening != nowListening) {
            Log.d(TAG, "listening changed to " + nowListening);
            listening = nowListening;
        }

        // playback stopped or paused: drop any running sleep timer
        if (state != AudioManager.STATE_PLAYING && (state == AudioManager.STATE_PAUSED || state == AudioManager.STATE_STOPPED)) {

            // Resets the time left and the sleep flag only when the countdown holds a timer.
            if(countdown.Timer() != null) {
                countdown.Timer().cancel();
                timerUtil.setTimeLeft(0);
                playerManager.setSleep(false);
            }
        }

        // Each playing-podcast update refreshes the URI and duration and then starts or continues
        // the position loop.
        if (state == AudioManager.STATE_PLAYING && source == AudioManager.ID_PODCAST) {
            lastMediaLink = playerManager.getMediaUri();
            duration = playerManager.getDuration();
            updatePosition();
        } else {
            cancelPositionUpdate();
        }
    }

    private void schedulePositionUpdate() {
        handler.postDelayed(updatePositionRunnable, POSITION_UPDATE_DELAY);
    }

    private void cancelPositionUpdate() {
        handler.removeCallbacks(updatePositionRunnable);
    }

    private final Runnable updatePositionRunnable = new Runnable() {
        @Override
        public void run() {
            // Removes any other pending posts of this runnable, for example from repeated playing
            // updates that each called updatePosition, so only one loop continues.
            handler.removeCallbacks(this);
            updatePosition();
        }
    };

    private void updatePosition() {
        // The loop stops when there is no media link or the duration is not positive; for example,
        // a duration of 0 schedules nothing further.
        if (lastMediaLink != null && playerManager != null && duration > 0) {
            playerManager.getPosition();
            schedulePositionUpdate();
        }
    }
}
