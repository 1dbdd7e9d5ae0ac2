/*
 * Holds a sleep timer whose length in minutes is persisted under "timerInt" in private
 * preferences. countdown() builds a CountDownTimer from that value. Each one-minute tick writes
 * the rounded remaining minutes back and mirrors them into TimerUtil. Finishing clears the value,
 * stops audio and publishes true through isFinished().
 */
package com.talvetix.cspan.app.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.util.TimerUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CountDownManager {

    private static final String PREFS_NAME = "sleeptimerprefs";
    private final TimerUtil timerUtil;
    private SharedPreferences sharedPreferences;
    private CountDownTimer timer;

    private final MutableLiveData<Boolean> finished;

    private final AudioManager audioManager;

    private final static String TAG = "CountManager";
    private int savedTimeDigit;


    @Inject
    CountDownManager(Context context, TimerUtil timerUtil, AudioManager audioManager) {
        this.timerUtil = timerUtil;
        this.audioManager = audioManager;
        finished = new MutableLiveData<>();
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Read once here, but countdown() reads it again, so a value written later takes effect on
        // the next call.
        this.savedTimeDigit=sharedPreferences.getInt("timerInt",0);
    }

    public void countdown() {
        savedTimeDigit = sharedPreferences.getInt("timerInt", 0);
        Log.d(TAG, "countdown: "+savedTimeDigit);

        // Zero or a missing key means no timer is set, and any existing timer is left untouched.
        if (savedTimeDigit>0){
            if (timer!=null) { timer.cancel();}
            timerUtil.setTimeLeft(savedTimeDigit);

            // one tick per minute, total length is the saved number of minutes
            timer = new CountDownTimer(savedTimeDigit*60000L,60*1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d(TAG, "onTick: "+millisUntilFinished);
                    // Rounding rather than truncating: 1,790,000 ms left is 29.83 minutes, stored
                    // as 30, so the display does not lose a minute early. The stored value lets a
                    // later countdown() continue from what remains.
                    double exactMinutes = millisUntilFinished / 60000.0;
                    int minutes = (int) Math.round(exactMinutes);
                    Log.d(TAG, "onTick to minutes: "+exactMinutes+" / "+minutes);
                    sharedPreferences.edit().putInt("timerInt",minutes).apply();
                    sharedPreferences.edit().putBoolean("timerRunning",true).apply();
                    timerUtil.setTimeLeft(minutes);
                    timerUtil.setOn(true);
                    finished.setValue(false);
                }

                @Override
                public void onFinish() {
                    sharedPreferences.edit().putInt("timerInt",0).apply();
                    Log.d(TAG, "STOPPED");
                    finished.setValue(true);
                    sharedPreferences.edit().putBoolean("timerRunning",false).apply();
                    // Audio is stopped only once the full length has run out, and then the
                    // AudioManager's sleep setting is set to false.
                    audioManager.stop();
                    timerUtil.setOn(false);
                    audioManager.setSleep(false);
                }
            };

        }


    }

    /**
     * Null until countdown() runs with a positive saved value; after that it returns the most
     * recently built timer.
     */
    public CountDownTimer Timer() {
        return timer;
    }

    public LiveData<Boolean> isFinished() { return finished; }


}
