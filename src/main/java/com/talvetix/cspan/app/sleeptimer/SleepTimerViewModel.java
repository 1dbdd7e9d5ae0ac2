/*
 * Holds sleep-timer state for the screen and persists it in "sleeptimerprefs" in two steps. First,
 * setSelectedSleepTime, called by the fragment's adapter on a row click, stores the choice as JSON
 * under "sleep", switches AudioManager sleep on or off and keeps the minutes in timeToSave. Then
 * saveSelectedSleepTime writes "timerInt", "checkPosition" and "timePicked" and starts or cancels
 * CountDownManager's timer. timeSelected mirrors "timePicked": the constructor and resume reload
 * it, and onFinished clears both. running is read from "timerRunning" once and afterwards changes
 * only in memory.
 */
package com.talvetix.cspan.app.sleeptimer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.CountDownManager;
import com.talvetix.cspan.app.model.SleepTimer;
import com.talvetix.cspan.app.util.TimerUtil;
import com.talvetix.cspan.app.widget.BaseViewModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

public class SleepTimerViewModel extends BaseViewModel {
	private static final String TAG = SleepTimerViewModel.class.getSimpleName();
	private static final String PREFS_NAME = "sleeptimerprefs";
	public MutableLiveData<String> timeRemaining = new MutableLiveData<>();
	public MutableLiveData<Boolean> timerOn = new MutableLiveData<>();
	public MutableLiveData<String> selectedSleepTime = new MutableLiveData<>();
	public MutableLiveData<Boolean> saveTimer = new MutableLiveData<>();
	public MutableLiveData<Boolean> goBack = new MutableLiveData<>();
	public MutableLiveData<Integer> position = new MutableLiveData<>();
	Context context;
	private SharedPreferences _sharedPreferences;
	private JsonAdapter<SleepTimer> _jsonAdapter;
	private AudioManager audioManager;
	private Gson gson;
	private CountDownTimer timer;
	private TimerUtil timerUtil;
	private CountDownManager countDownManager;
	private MutableLiveData<Boolean> timeSelected;
	private boolean running;
	/**
	 * Minutes from the last setSelectedSleepTime call, with 0 meaning Off. It stays null until a
	 * row is chosen, and while null saveSelectedSleepTime does nothing.
	 */
	private Integer timeToSave;

	@Inject
	SleepTimerViewModel(Context context, Moshi moshi, AudioManager mAudioManager, TimerUtil timerUtil, CountDownManager countDownManager) {
		super();
		this.context = context;
		this.countDownManager = countDownManager;
		_sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		_jsonAdapter = moshi.adapter(SleepTimer.class);
		this.audioManager = mAudioManager;
		this.timerUtil = timerUtil;
		this.gson = new Gson();
		running = _sharedPreferences.getBoolean("timerRunning", false);
		timeSelected = new MutableLiveData<>();
		timeSelected.setValue(_sharedPreferences.getBoolean("timePicked", false));
	}

	@Override
	public void resume() {
		timeSelected.setValue(_sharedPreferences.getBoolean("timePicked", false));
	}

	public LiveData<String> getTimeRemaining() {

		// Each call republishes the stored "timerInt" (0 if none) as text, replacing any value set
		// earlier through setTimeRemaining.
		String time = String.valueOf(_sharedPreferences.getInt("timerInt", 0));
		timeRemaining.setValue(time);

		return timeRemaining;
	}

	public void setTimeRemaining(String timeRemaining) {
		this.timeRemaining.setValue(timeRemaining);
	}

	public MutableLiveData<Boolean> getTimerOn() {
		return timerOn;
	}

	public void setTimerOn(Boolean timerOn) {
		this.timerOn.setValue(timerOn);
	}

	public void setCheckPosition(int position) {
		this.position.setValue(position);
	}

	public MutableLiveData<String> getSelectedSleepTime() {
		return selectedSleepTime;
	}

	public MutableLiveData<Boolean> getGoBack() {
		return goBack;
	}

	public MutableLiveData<Integer> getCheckPosition() {
		return position;
	}


	public void setGoBack(Boolean goBack) {
		this.goBack.setValue(goBack);
	}

	public void setSelectedSleepTime(SleepTimer selectedSleepTime) {
		// Any label containing "Off" takes this branch. Only this branch resets TimerUtil's time
		// left; choosing a time starts nothing until saveSelectedSleepTime runs.
		if (selectedSleepTime.getTimer().contains("Off")) {
			Log.d(TAG, selectedSleepTime.getTimer());
			this.timeToSave = 0;
			String timer = gson.toJson(selectedSleepTime);
			setTimeRemaining("0");
			timerUtil.setTimeLeft(0);
			audioManager.setSleep(false);
			_sharedPreferences.edit().putString("sleep", timer).apply();

		} else {
			// The minutes are the text before the first space, so "90 Minutes" gives 90. A label
			// with no space, or with a non-numeric prefix, throws here before anything is saved.
			this.timeToSave = Integer.parseInt(selectedSleepTime.getTimer().substring(0, selectedSleepTime.getTimer().indexOf(" ")));
			String timer = gson.toJson(selectedSleepTime);
			// Publishes the whole label, such as "90 Minutes", whereas the Off branch publishes
			// "0".
			setTimeRemaining(selectedSleepTime.getTimer());
			audioManager.setSleep(true);
			_sharedPreferences.edit().putString("sleep", timer).apply();

		}
	}

	public void onFinished() {
		_sharedPreferences.edit().putBoolean("timePicked", false).apply();
		timeSelected.setValue(false);
	}

	public MutableLiveData<Boolean> getSaveTimer() {
		return saveTimer;
	}

	public void setSaveTimer(Boolean saveTimer) {
		this.saveTimer.setValue(saveTimer);
	}


	public MutableLiveData<Boolean> isTimeSelected() {
		return timeSelected;
	}


	public void saveSelectedSleepTime() {
		if (this.timeToSave != null) {
			if (this.timeToSave > 0) {
				//If a running timer exists, restart it
				if (running && countDownManager.Timer() != null) {
					countDownManager.Timer().cancel();
					_sharedPreferences.edit().putInt("timerInt", this.timeToSave).apply();
					countDownManager.countdown();
					audioManager.setSleep(true);
					// The position value is unboxed here, so setCheckPosition must already have
					// run; the adapter calls it whenever it enables a row.
					_sharedPreferences.edit().putInt("checkPosition", getCheckPosition().getValue()).apply();
					_sharedPreferences.edit().putBoolean("timePicked", true).apply();
					// Reads back the value just written, keeping timeSelected equal to
					// "timePicked", which is now true.
					timeSelected.setValue(_sharedPreferences.getBoolean("timePicked", false));
					running = true;
					countDownManager.Timer().start();
				} else {
					_sharedPreferences.edit().putInt("timerInt", this.timeToSave).apply();
					countDownManager.countdown();
					running = true;
					audioManager.setSleep(true);
					_sharedPreferences.edit().putInt("checkPosition", getCheckPosition().getValue()).apply();
					_sharedPreferences.edit().putBoolean("timePicked", true).apply();
					timeSelected.setValue(_sharedPreferences.getBoolean("timePicked", false));
					countDownManager.Timer().start();
				}
			} else {
				//if Off is clicked
				if (countDownManager.Timer() != null) {
					// The Off path cancels a timer only if one exists, then stores the position
					// with 0 as the fallback.
					countDownManager.Timer().cancel();
				}
				running = false;
				audioManager.setSleep(false);
				_sharedPreferences.edit().putInt("checkPosition", position.getValue() != null ? position.getValue() : 0).apply();
				_sharedPreferences.edit().putBoolean("timePicked", false).apply();
				timeSelected.setValue(false);
			}
		}
	}

	public String getSavedTime() throws IOException {
		// Returns the label of the choice that setSelectedSleepTime stored as JSON.
		String savedTime = _sharedPreferences.getString("sleep", "idk");
		SleepTimer mSleepTimer = gson.fromJson(savedTime, SleepTimer.class);
		return mSleepTimer.getTimer();
	}
}
