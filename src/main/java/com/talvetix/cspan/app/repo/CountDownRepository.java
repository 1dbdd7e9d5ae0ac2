/*
 * Sleep timer built on CountDownTimer and kept as a single static instance. initInstance must run
 * before getInstance, and only the first call's arguments are used. Each tick writes the whole
 * minutes left and a running flag to the "sleeptimerprefs" preferences and to TimerUtil, but only
 * while the stored "timerInt" is above zero. onFinish zeroes that value, clears the running flag,
 * stops audio, turns TimerUtil off and posts true to finished.
 */
package com.talvetix.cspan.app.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.util.TimerUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

public class CountDownRepository extends CountDownTimer {

    private static final String TAG = "CountManager";
    private static CountDownRepository instance;

    private static final String PREFS_NAME = "sleeptimerprefs";
    private SharedPreferences sharedPreferences;
    private Integer savedTimeDigit;
    private Boolean running;

    @Inject
    TimerUtil timerUtil;
    @Inject
    AudioManager audioManager;

    private MutableLiveData<Boolean> finished;



    /**
     * Private so that instances are only created through initInstance.
     */
    private CountDownRepository(long millisInFuture, long countDownInterval, Context context, TimerUtil timerUtil, AudioManager audioManager) {
        super(millisInFuture, countDownInterval);
        this.audioManager = audioManager;
        this.timerUtil = timerUtil;
        finished = new MutableLiveData<>();
        // MODE_PRIVATE limits the preference file to this app.
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        running = sharedPreferences.getBoolean("timerRunning", false);
    }
    
    @Singleton
    public static CountDownRepository initInstance(long millisInFuture, long countDownInterval, Context context, TimerUtil timerUtil, AudioManager audioManager) {
        // The first call creates the instance, and later calls return it, ignoring their duration,
        // interval and dependencies.
        if (instance == null) {
            instance = new CountDownRepository(millisInFuture, countDownInterval, context, timerUtil, audioManager);
        }
        return instance;
    }
    
    /**
     * Throws when initInstance has not been called yet, rather than returning null.
     */
    public static CountDownRepository getInstance() throws Exception {
        if (instance == null) {
            throw new Exception("Parameters not initialized. Initiate with initInstance");
        }
        return instance;
    }

    @Override
    public void onFinish() {
        // Zeroing timerInt first means later onTick calls skip their updates until something
        // stores a positive value again.
        sharedPreferences.edit().putInt("timerInt", 0).apply();
        Log.d(TAG, "STOPPED");
        finished.setValue(true);
        sharedPreferences.edit().putBoolean("timerRunning", false).apply();
        audioManager.stop();
        timerUtil.setOn(false);
        audioManager.setSleep(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        savedTimeDigit = sharedPreferences.getInt("timerInt", 0);
        // A stored value of 0 or less turns ticks into no-ops, so the countdown keeps running
        // without updating preferences or TimerUtil.
        if(savedTimeDigit > 0) {
            Log.d(TAG, String.valueOf(savedTimeDigit) + " : Saved Timer");
            Log.d(TAG, "Tick tock : " + String.valueOf(millisUntilFinished));
            // Integer division floors the result. For example, 125000 ms becomes 125 seconds and
            // then 2 minutes.
            int minutesLeft = (int) (millisUntilFinished / 1000 / 60);
            sharedPreferences.edit().putInt("timerInt", minutesLeft).apply();
            sharedPreferences.edit().putBoolean("timerRunning", true).apply();
            timerUtil.setTimeLeft(minutesLeft);
            timerUtil.setOn(true);
            finished.setValue(false);
        }
    }
}
