/*
 * Exposes the audio player's state to the full player screen and turns its controls into calls on
 * AudioManager and DownloadManager. Playing, podcast, stream, duration, sleep and position values
 * each pass from an AudioManager LiveData through a private MediatorLiveData returned by a getter.
 * Seek bar drags share one flag, _isTrackingPosition: onSeekDragStart sets it, onSeekDragChange
 * shows the dragged position, and onSeekDragStop clears it and seeks, so the three are meant to be
 * called in that order. Skip, speed and download requests read the manager's current state before
 * acting.
 */
package com.talvetix.cspan.app.player;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.EpisodeDownloadViewModelExtension;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.util.TimerUtil;
import com.talvetix.cspan.app.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class FullPlayerViewModel extends BaseViewModel {

    /* MediatorLiveData for passing AudioManager values through to the UI */
    private PositionMediatorLiveData positions;
    private PlayingMediatorLiveData playing;
    private PodcastMediatorLiveData podcast;
    private StreamMediatorLiveData stream;
    private DurationMediatorLiveData duration;
    private SleepMediatorLiveData sleep;

    /**
     * Download state holders for the shown episode; the two mediators are built in the
     * constructor, and progress starts at -1.0 rather than null.
     */
    private LiveData<Float> episodeDownloadProgressSource;
    private LiveData<Boolean> episodeDownloadedSource;
    private final MediatorLiveData<Boolean> episodeDownloaded;
    private final MediatorLiveData<Float> episodeDownloadProgress;



    private AudioManager audioManager;

    private final EpisodeDownloadViewModelExtension episodeDownloadViewModelExtension;

    private DownloadManager downloadManager;


    /* 30 second forward skip amount */
    private static final int SKIP_FORW_TIME = 30 * 1000;
    /* 15 second back skip amount */
    private static final int SKIP_BACK_TIME = 15 * 1000;
    /* true while the user is dragging the seek bar */
    private boolean _isTrackingPosition;

    private TimerUtil timerUtil;

    /**
     * Each mediator is wired to its AudioManager source here, so the getters return objects that
     * already follow the player once observed.
     */
    @Inject
    public FullPlayerViewModel( AudioManager audioManager,
                                DownloadManager downloadManager,
                                TimerUtil timerUtil,
                                EpisodeDownloadViewModelExtension episodeDownloadViewModelExtension){

        this.audioManager = audioManager;
        this.downloadManager = downloadManager;
        this.timerUtil = timerUtil;
        this.episodeDownloadViewModelExtension = episodeDownloadViewModelExtension;

        positions = new PositionMediatorLiveData(this.audioManager.getPositionLiveData());
        playing = new PlayingMediatorLiveData(this.audioManager.getIsPlaying());
        podcast = new PodcastMediatorLiveData(this.audioManager.getPodcast());
        stream = new StreamMediatorLiveData(this.audioManager.getIsStream());
        duration = new DurationMediatorLiveData(this.audioManager.getDurationLiveData());
        sleep = new SleepMediatorLiveData(this.audioManager.getSleep());



        // initialize lifecycle-aware download liveData
        episodeDownloaded = new MediatorLiveData<>();
        episodeDownloadProgress = new MediatorLiveData<>();
        episodeDownloadProgress.setValue(-1.0f);  // initialize value
        setMainViewModel(mainViewModel);
    }

    public LiveData<Boolean> getPlaying() {
        return playing;
    }

    public LiveData<PodcastItem> getPodcast() {
        return podcast;
    }

    public LiveData<Boolean> getStream() {
        return stream;
    }

    public LiveData<Long> getDuration(){
        return duration;
    }

    public LiveData<Long> getPosition(){
        return positions;
    }

    public LiveData<Boolean> getPlayerSleep() { return sleep; }

    /**
     * Download state is looked up per episode through the extension, so each call asks about the
     * item it is given.
     */
    public LiveData<Boolean> isDownloaded(PodcastItem item) {
        return episodeDownloadViewModelExtension.isDownloaded(item);
    }

    public LiveData<Float> getDownloadProgress(PodcastItem item){
        return episodeDownloadViewModelExtension.getDownloadProgress(item);
    }

    public LiveData<List<PodcastItem>> getDownloadList(){
        return downloadManager.getDownloadedEpisodes();
    }

    public void downloadItem(PodcastItem podcast, String parent){
        downloadManager.download(podcast, parent);
    }


    /**
     * True stops playback and false starts it; there is no separate pause call here.
     */
    public void play(boolean pause){
        if(pause){
            audioManager.stop();
        } else {
            audioManager.play();
        }
    }

    @Override
    public void resume() {

    }



    /**
     * The requested speed is applied only while playing or buffering; in any other state the speed
     * is reset to 1.0. For example, asking for 1.5 while paused leaves the player at 1.0.
     */
    public void setPlaybackSpeed(float speed){
        if (audioManager == null) {
            return;
        }

        int state = audioManager.getPlaybackState();
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
            audioManager.setPlaybackSpeed(speed);
        } else {
            audioManager.setPlaybackSpeed(1.0f);
        }
    }

    /**
     * Call when starting to drag the SeekBar
     */
    public void onSeekDragStart() {
        _isTrackingPosition = true;
    }

    /**
     * Call when changing the SeekBar location during a drag
     * @param progress The scrubber location
     * @param max The full-scale value of the scrubber
     */
    public void onSeekDragChange(long progress, long max) {
        // Ignored unless a drag is under way, the scrubber has a positive full scale and a player
        // exists.
        if (!_isTrackingPosition || max <= 0 || audioManager == null) {
            return;
        }
        long dur = audioManager.getDuration();
        if (dur <= 0) {
            return;
        } else if (dur != max) {
            // The scrubber value is scaled to milliseconds when its full scale differs from the
            // duration: 500 of 1000 on a 3,600,000 ms episode gives 1,800,000.
            progress = (long)(((float)progress / max) * dur);
        }
        // Written straight to the position mediator so the UI follows the thumb; while the flag is
        // set the mediator drops player position updates, so they cannot pull the thumb back.
        positions.setValue(progress);
    }

    /**
     * Call when ceasing to drag the SeekBar
     * @param progress The scrubber location
     * @param max The full-scale value of the scrubber
     */
    public void onSeekDragStop(long progress, long max) {
        // The flag is cleared before the early returns, so player positions reach the UI again
        // even when no seek happens.
        _isTrackingPosition = false;
        if (audioManager == null) {
            return;
        }
        long dur = audioManager.getDuration();
        if (dur <= 0) {
            return;
        } else if (dur != max) {
            // Same scaling as during the drag; when the full scale already equals the duration,
            // the progress is used as milliseconds.
            progress = (long)(((float)progress / max) * dur);
        }
        audioManager.seekTo(progress);
    }

    public void onSkipBackClick() {
        if (audioManager == null) {
            return;
        }
        int state = audioManager.getPlaybackState();
        // Skipping works in these four states only; in any other state the click does nothing.
        if (state == PlaybackStateCompat.STATE_PLAYING
                || state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_PAUSED
                || state == PlaybackStateCompat.STATE_STOPPED) {
            // Clamped at zero: from 10,000 ms the target is 0, not -5,000.
            audioManager.seekTo(Math.max(audioManager.getPosition() - SKIP_BACK_TIME, 0));
        }
    }

    public void onSkipAheadClick() {
        if (audioManager == null) {
            return;
        }
        int state = audioManager.getPlaybackState();
        if (state == PlaybackStateCompat.STATE_PLAYING
                || state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_PAUSED
                || state == PlaybackStateCompat.STATE_STOPPED) {
            long duration = audioManager.getDuration();
            // The result is capped one second short of the end. At 3,580,000 of 3,600,000 ms, the
            // target is 3,599,000. Without a known duration there is no cap.
            long newPos = audioManager.getPosition() + SKIP_FORW_TIME;
            if (duration > 0) {
                newPos = Math.min(newPos, duration - 1000);
            }
            audioManager.seekTo(newPos);
        }
    }

    /**
     * Starts downloading the episode through the DownloadManager
     */
    public LiveData<DownloadManager.DownloadStatus> downloadEpisode(PodcastItem item) {
        // Without an item or a manager, no download starts and the fallback below is returned.
        if (item != null && downloadManager != null) {
            // The parent is passed as an empty string here, unlike downloadItem, which forwards
            // its caller's parent.
            LiveData<DownloadManager.DownloadStatus> data = downloadManager.download(item, "");
            if (data != null) {
                return data;
            }
        }
        // anything else, return a liveData object pre-set to the none status
        MutableLiveData<DownloadManager.DownloadStatus> data = new MutableLiveData<>();
        // The none status carries the episode's enclosure URL, or an empty string when there is no
        // item.
        data.setValue(DownloadManager.DownloadStatus.none(item != null ? item.getEnclosure().getUrl() : ""));

        return data;
    }

    /**
     * Set up individual MediatorLiveData classes so they can take values from AudioManager
     */

    private class PositionMediatorLiveData extends MediatorLiveData<Long> {

        /**
         * Each source value is forwarded unchanged, except during a seek bar drag, which shows the
         * dragged position instead. The source is observed only while this mediator has active
         * observers; the mediators below work the same way.
         */
        PositionMediatorLiveData(LiveData<Long> source){
            addSource(source, value -> {
                if (!_isTrackingPosition) {
                    setValue(value);
                }
            });
        }

    }

    /**
     * Forwards every value unchanged. The podcast, stream, duration and sleep mediators below do
     * the same for their own sources.
     */
    private class PlayingMediatorLiveData extends MediatorLiveData<Boolean>{
        PlayingMediatorLiveData(LiveData<Boolean> source){
            addSource(source, this::setValue);
        }
    }

    private class PodcastMediatorLiveData extends MediatorLiveData<PodcastItem>{

        PodcastMediatorLiveData(LiveData<PodcastItem> source){
            addSource(source, this::setValue);
        }

    }

    private class StreamMediatorLiveData extends MediatorLiveData<Boolean>{

        StreamMediatorLiveData(LiveData<Boolean> source){
            addSource(source, this::setValue);
        }

    }

    private class DurationMediatorLiveData extends MediatorLiveData<Long>{
        DurationMediatorLiveData (LiveData<Long> source){
            addSource(source, this::setValue);
        }
    }

    private class SleepMediatorLiveData extends MediatorLiveData<Boolean> {
        SleepMediatorLiveData(LiveData<Boolean> source){
            addSource(source, this::setValue);
        }
    }
}
