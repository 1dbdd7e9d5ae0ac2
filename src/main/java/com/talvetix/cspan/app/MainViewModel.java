/*
 * Holds the main screen's UI state as LiveData that fragments observe and update through paired
 * setters and getters. Every setter uses setValue, so it must run on the main thread. Three
 * mediators mirror AudioManager's stream, playing and visible values into this ViewModel. The
 * current view starts at VIEW_SPLASH. Status index and timestamp are saved through
 * SharedPreferencesManager, and app status is passed straight through from CspanAppStatusService.
 */
package com.talvetix.cspan.app;

import androidx.annotation.IntDef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.SharedPreferencesManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.repo.CspanAppStatusService;
import com.talvetix.cspan.app.widget.BaseViewModel;
import com.talvetix.cspan.app.widget.SingleLiveEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

public class MainViewModel extends BaseViewModel {

    /**
     * Lint checks setMainView arguments against this list. With SOURCE retention nothing is
     * checked at run time, so any int still reaches mainView.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VIEW_HOME, VIEW_SCHEDULES, VIEW_PODCASTS, VIEW_PODCAST_DETAIL, VIEW_DOWNLOADS, VIEW_INFO, VIEW_FULL_PLAYER, VIEW_SLEEP_TIMER, VIEW_OTHER, VIEW_SPLASH, VIEW_HOME_INFO})
    @interface MainView {}

    private final MutableLiveData<Boolean> showToolbar = new MutableLiveData();
    public MutableLiveData<String> parentTitle = new MutableLiveData<>();
    public MutableLiveData<String> liveTitle = new MutableLiveData<>();
    public   MutableLiveData<Boolean>  sleep = new MutableLiveData<>();
    public  MutableLiveData<Boolean>  fromHome = new MutableLiveData<>();

    public  MutableLiveData<List<String>> current = new MutableLiveData<>();
    public MutableLiveData<PodcastItem> poditem = new MutableLiveData<>();
    public MutableLiveData<Boolean> splash = new MutableLiveData<>();;

    /**
     * Both are assigned in the constructor, not at declaration.
     */
    public  SingleLiveEvent<Boolean>  goBack  ;
    public  SingleLiveEvent<Boolean>  podcastGoBack  ;

    /**
     * All views share the single mainView value, so each constant must stay unique. VIEW_HOME_INFO
     * is 10 even though it is declared second.
     */
    public  static final int VIEW_HOME = 0;
    public  static final int VIEW_HOME_INFO = 10;
    public  static final int VIEW_SCHEDULES = 1;
    public  static final int VIEW_PODCASTS = 2;
    public  static final int VIEW_PODCAST_DETAIL = 3;
    public  static final int VIEW_DOWNLOADS = 4;
    public  static final int VIEW_INFO = 5;
    public  static final int VIEW_FULL_PLAYER = 6;
    public  static final int VIEW_SLEEP_TIMER = 7;
    public  static final int VIEW_OTHER = 8;
    public  static final int VIEW_SPLASH = 9;

    /**
     * These mediators forward their AudioManager sources only while they have an active observer,
     * as MediatorLiveData does.
     */
    private   final   StreamMediatorLiveData stream;
    private   final   PlayingMediatorLiveData play;
    private   final   VisibleMediatorLiveData visible;

    private final MutableLiveData<Integer> mainView = new MutableLiveData();
    private final   SharedPreferencesManager sharedPreferencesManager;
    private final CspanAppStatusService cspanAppStatusService;

    @Inject
    MainViewModel(AudioManager audioManager, final CspanAppStatusService cspanAppStatusService, SharedPreferencesManager sharedPreferencesManager) {
        // The first observer of getSelectedTab sees VIEW_SPLASH. Because setValue is called here,
        // the ViewModel has to be built on the main thread.
        mainView.setValue(VIEW_SPLASH);
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.cspanAppStatusService = cspanAppStatusService;
        goBack =  new SingleLiveEvent<>();
        podcastGoBack =  new SingleLiveEvent<>();
        // Each mediator wraps the matching AudioManager LiveData, so the UI observes these rather
        // than AudioManager itself.
        stream = new StreamMediatorLiveData(audioManager.getIsStream());
        play = new PlayingMediatorLiveData(audioManager.getIsPlaying());
        visible = new VisibleMediatorLiveData(audioManager.getVisible());
    }

    public LiveData<Boolean> getStream() {
        return stream;
    }
    public LiveData <Boolean> getPlaying() {return play;}
    public LiveData<Boolean> getVisible() { return visible; }

    /**
     * Throws if called off the main thread, because LiveData.setValue asserts the main thread.
     */
    public  void setMainView(@MainView int view) {
        mainView.setValue(view);
    }

    public  LiveData<Integer> getSelectedTab() {
        return mainView;
    }

    public void setShowToolbar(Boolean show) {
        showToolbar.setValue(show);
    }
    public LiveData<Boolean> getShowToolbar() {
        return showToolbar;
    }

    public void setPodcastParent(String parent){
        parentTitle.setValue(parent);
    }
    public LiveData<String> getPodcastParent(){
        return parentTitle;
    }

    public void setEpisodeDownloading(PodcastItem podcastItem){
        poditem.setValue(podcastItem);
    }

    public void setShowSplash(Boolean show){
        splash.setValue(show);
    }

    public LiveData<Boolean> getShowSplash(){
        return splash;
    }

    public LiveData<PodcastItem> getEpisodeDownloading(){
        return poditem;
    }

    public LiveData<Boolean> getFromHome() {
        return fromHome;
    }

    public void setFromHome(Boolean fromHome) {
        this.fromHome.setValue(fromHome);
    }

    public void setLiveTitle(String liveTitleStr){
        liveTitle.setValue(liveTitleStr);
    }

    public LiveData<String> getLiveParent(){
        return liveTitle;
    }

    public void setGoBack(Boolean back){
        goBack.setValue(back);
    }

    /**
     * Unlike the other getters, this returns the mutable type, so callers can also set goBack
     * directly.
     */
    public MutableLiveData<Boolean> getGoBack(){
        return goBack;
    }


    public void setPodcastGoBack(Boolean goBack){
        podcastGoBack.setValue(goBack);
    }

    public LiveData<Boolean> getPodcastGoBack(){
        return podcastGoBack;
    }

    public void setCurrentLive(List<String> cur){
        current.setValue(cur);
    }

    public void setSleep(Boolean sleep) {
        this.sleep.setValue(sleep);
    }
    public LiveData<Boolean> getSleep() {
        return sleep;
    }

    /**
     * Each call delegates to the service; the LiveData is not cached here.
     */
    public LiveData<CspanAppStatusService.QuavarenStatus> getAppStatus() {
        return cspanAppStatusService.getAppStatus();
    }

    @Override
    public void resume() {
    }

    /**
     * Writes the index and the current wall-clock millis as a pair. After saveStatus(3) at time T,
     * getStatusIndex returns 3 and getStatusTimestamp returns T. The keys must match those read
     * below.
     */
    public void saveStatus(int statusIndex) {
        sharedPreferencesManager.putInt("STATUS_MESSAGE_INDEX", statusIndex);
        sharedPreferencesManager.putLong("STATUS_TIMESTAMP", System.currentTimeMillis());
    }
    public long getStatusTimestamp() {
        return sharedPreferencesManager.getLong("STATUS_TIMESTAMP");
    }
    public int getStatusIndex() {
        return sharedPreferencesManager.getInt("STATUS_MESSAGE_INDEX");
    }


    /**
     * Copies every value from its source into itself. The three mediator classes behave the same
     * and differ only in type name.
     */
    private static class StreamMediatorLiveData extends MediatorLiveData<Boolean> {
        StreamMediatorLiveData(LiveData<Boolean> source) {
            addSource(source, this::setValue);
        }
    }
    private static class PlayingMediatorLiveData extends MediatorLiveData<Boolean> {
        PlayingMediatorLiveData(LiveData<Boolean> source) {
            addSource(source, this::setValue);
        }
    }
    private static class VisibleMediatorLiveData extends MediatorLiveData<Boolean> {
        VisibleMediatorLiveData(LiveData<Boolean> source) {
            addSource(source, this::setValue);
        }
    }

}
