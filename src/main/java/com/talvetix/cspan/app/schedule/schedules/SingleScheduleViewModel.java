/*
 * Backs the schedule list screen. It forwards feed requests to ScheduleRepository, choosing the
 * feed by the tab index given to setIndex. It also holds the program picked for sharing and a
 * loading flag as LiveData that the fragment and layouts observe.
 */
package com.talvetix.cspan.app.schedule.schedules;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.model.Program;
import com.talvetix.cspan.app.repo.ScheduleRepository;
import com.talvetix.cspan.app.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class SingleScheduleViewModel extends BaseViewModel {
    private static final String TAG = SingleScheduleViewModel.class.getSimpleName();

    /**
     * Holds the tab index, not a station name; 0 to 3 map to the four feeds.
     */
    private int station;
    private ScheduleRepository scheduleRepository;
    private MutableLiveData<Program> program = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<List<Program>> programList = new MutableLiveData<>();

    @Inject
    public SingleScheduleViewModel(ScheduleRepository scheduleRepository) {
        this.scheduleRepository = scheduleRepository;
    }

    public void setIndex(int index) {
        this.station = index;
    }

    /**
     * Passes the stored index to the repository, so setIndex must come first or 0 is used.
     */
    public LiveData<List<Program>> getScheduleItems() {
        return scheduleRepository.getScheduleFeed(station);
    }

    public LiveData<List<Program>> getCspanItems() {
        return scheduleRepository.getCspanItems();
    }

    public LiveData<List<Program>> getCspanTwoItems() {
        return scheduleRepository.getCspanTwoItems();
    }

    public LiveData<List<Program>> getCspanThreeItems() {
        return scheduleRepository.getCspanThreeItems();
    }

    /**
     * The returned LiveData is discarded; this and the next three methods rely only on the
     * repository call itself.
     */
    public void refreshScheduleItems() {
        scheduleRepository.getScheduleFeed(station);
    }

    public void refreshCspanItems() {
        scheduleRepository.getCspanItems();
    }

    public void refreshCspanTwoItems() {
        scheduleRepository.getCspanTwoItems();
    }

    public void refreshCspanThreeItems() {
        scheduleRepository.getCspanThreeItems();
    }

    /**
     * Copies the repository's current loading value into this flag, then asks the repository again
     * for the feed that matches the index. An index outside 0 to 3 only updates the flag.
     */
    public void onRefresh() {
        setLoading(scheduleRepository.getLoading().getValue());
        if (station == 0) {
            scheduleRepository.getScheduleFeed(0);
        } else if (station == 1) {
            scheduleRepository.getCspanItems();
        } else if (station == 2) {
            scheduleRepository.getCspanTwoItems();
        } else if (station == 3) {
            scheduleRepository.getCspanThreeItems();
        }
    }

    @Override
    public void resume() {
    }

    /**
     * Setting the value notifies the fragment's observer, which builds the share intent; setValue
     * must run on the main thread.
     */
    public void shareProgram(Program program) {
        Log.d(TAG, "shareProgram");
        this.program.setValue(program);
    }

    public LiveData<Program> getProgram() {
        return program;
    }

    public void setLoading(Boolean b) {
        loading.setValue(b);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

}
