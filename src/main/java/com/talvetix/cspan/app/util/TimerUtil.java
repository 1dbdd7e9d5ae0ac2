/*
 * Holds a countdown's remaining seconds and an on/off flag as LiveData for observers; both setters
 * use setValue, so they must run on the main thread.
 */
package com.talvetix.cspan.app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class TimerUtil {

	public MutableLiveData<Integer> timeLeft = new MutableLiveData<Integer>();
	public MutableLiveData<Boolean> on = new MutableLiveData<Boolean>();

	public void setTimeLeft(Integer seconds){
		this.timeLeft.setValue(seconds);
	}
	
	public LiveData<Integer> getTimeLeft(){
		return this.timeLeft;
	}
	
	public void setOn(Boolean on){
		this.on.setValue(on);
	}

	public LiveData<Boolean> getOn(){
		return this.on;
	}

}
