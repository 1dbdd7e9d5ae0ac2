/*
 * Gives the fragments the radio schedule feed from ScheduleRepository and a goBack flag.
 * getSchedule starts a new repository request on every call and returns the repository's single
 * LiveData for that feed.
 */
package com.talvetix.cspan.app.schedule;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.model.Program;
import com.talvetix.cspan.app.repo.ScheduleRepository;
import com.talvetix.cspan.app.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class ScheduleViewModel extends BaseViewModel {

    private ScheduleRepository scheduleRepository;

    public MutableLiveData<Boolean> goBack=new MutableLiveData<>();

    @Inject
    public ScheduleViewModel(ScheduleRepository scheduleRepository) {
        this.scheduleRepository = scheduleRepository;
    }

    public LiveData<List<Program>> getSchedule(int position) {
        return scheduleRepository.getScheduleFeed(position);
    }

    public void setGoBack(Boolean status){
        goBack.setValue(status);
    }

    public MutableLiveData<Boolean> getGoBack(){
        return goBack;
    }

    /**
     * Both fragments call this in onActivityCreated, but its empty body starts no fetch; data
     * loads only when getSchedule is called.
     */
    @Override
    public void resume() {

    }
}
