/*
 * Holds the about screen's signals as LiveData that AboutFragment observes: goBack, set by the
 * fragment's back key handler, drives leaving the screen, and showWebsite carries an option number
 * that picks which outside screen opens. Each setter uses setValue, so it must run on the main
 * thread, where it delivers to active observers at once.
 */
package com.talvetix.cspan.app.about;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.widget.BaseViewModel;

import javax.inject.Inject;

public class AboutViewModel extends BaseViewModel {

    @Inject
    public AboutViewModel(AudioManager audioManager) {
        super();
    }

    public MutableLiveData<Boolean> sleepTimer = new MutableLiveData<>();
    public MutableLiveData<Boolean> goBack = new MutableLiveData<>();
    /**
     * AboutFragment reads 0, 2, 3, 4 and 5 as distinct actions; any other number does nothing
     * there.
     */
    public MutableLiveData<Integer> showWebsite = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendEmail = new MutableLiveData<>();

    @Override
    public void resume() {
    }

    public void showSleepTimer() {
        sleepTimer.setValue(true);
    }

    public MutableLiveData<Boolean> getSleepTimer() {
        return sleepTimer;
    }

    public void setSleepTimer(Boolean value) {
        sleepTimer.setValue(value);
    }

    public void setGoBack(Boolean value) {
        goBack.setValue(value);
    }
    public MutableLiveData<Boolean> getGoBack() {
        return goBack;
    }

    public void setShowWebsite(Integer value) {
        showWebsite.setValue(value);
    }

    public LiveData<Integer> getShowWebsite() {
        return showWebsite;
    }


    public void setSendEmail(Boolean value) {sendEmail.setValue(value); }
    public LiveData<Boolean> getSendEmail() {return sendEmail; }


}
