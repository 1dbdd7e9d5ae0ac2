/*
 * Adapts AudioManager's LiveData for the live player bar. The stream, podcast, duration, position
 * and sleep sources are each relayed through a dedicated MediatorLiveData, and playing goes
 * through a SingleSourceMediatorLiveData; getters expose all of them as read-only LiveData. The
 * play, playStream and seek calls go straight to the AudioManager. During a seek drag the position
 * mediator is written locally so the bar follows the finger, and the final position reaches the
 * AudioManager only when the drag stops.
 */
package com.talvetix.cspan.app.bottom;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.widget.BaseViewModel;
import com.talvetix.cspan.app.widget.SingleSourceMediatorLiveData;

import javax.inject.Inject;

public class BottomPlayerLiveViewModel extends BaseViewModel {

    private static final String TAG = BottomPlayerLiveViewModel.class.getSimpleName();

    private AudioManager audioManager;

    /**
     * True between onSeekDragStart and onSeekDragStop; onSeekDragChange writes positions only
     * while it is set.
     */
    private boolean _isTrackingPosition;

    private SingleSourceMediatorLiveData<Boolean> playing;

    private DurationMediatorLiveData duration;

    /**
     * Besides relaying AudioManager's position, this receives scaled values from onSeekDragChange
     * during a drag, so it can briefly differ from the player's position.
     */
    private PositionMediatorLiveData positions;

    private StreamMediatorLiveData stream;

    private PodcastMediatorLiveData podcast;

    private SleepMediatorLiveData sleep;

    @Inject
    public BottomPlayerLiveViewModel(AudioManager audioManager) {

        this.audioManager = audioManager;

        positions = new PositionMediatorLiveData(audioManager.getPositionLiveData());

        podcast = new PodcastMediatorLiveData(audioManager.getPodcast());

        stream = new StreamMediatorLiveData(audioManager.getIsStream());

        duration = new DurationMediatorLiveData(audioManager.getDurationLiveData());

        sleep = new SleepMediatorLiveData(audioManager.getSleep());

        playing = new SingleSourceMediatorLiveData<>();
        playing.setSource(audioManager.getIsPlaying(), playing::setValue);

        setMainViewModel(mainViewModel);

    }

    public LiveData<Boolean> getPlaying() {
        return playing;
    }

    public LiveData<PodcastItem> getPodcast(){ return podcast;}

    public LiveData<Boolean> getStream(){ return stream;}

    public LiveData<Long> getDuration(){ return duration;}

    public LiveData<Long> getPosition(){ return positions;}

    public LiveData<Boolean> getPlayerSleep() { return sleep; }

    private class StreamMediatorLiveData extends MediatorLiveData<Boolean> {
        StreamMediatorLiveData(LiveData<Boolean> streamLiveData) {
            this.addSource(streamLiveData, (Boolean stream) -> this.setValue(stream));
        }
    }
    private class PodcastMediatorLiveData extends MediatorLiveData<PodcastItem> {
        PodcastMediatorLiveData(LiveData<PodcastItem> podcastLiveData) {
            this.addSource(podcastLiveData, (PodcastItem  podcastItem)-> this.setValue(podcastItem));
        }
    }


    /**
     * Same relay as the other mediators, but it also logs each playing value it passes on.
     */
    private class PlayingMediatorLiveData extends MediatorLiveData<Boolean> {
        PlayingMediatorLiveData(LiveData<Boolean> audioManagerLiveData){
            this.addSource(audioManagerLiveData, (Boolean playing) ->{
                Log.d(TAG,"Playing : "+playing);
                this.setValue(playing);
            });
        }
    }
    private class DurationMediatorLiveData extends MediatorLiveData<Long> {
        DurationMediatorLiveData (LiveData<Long> durationLiveData) {
            this.addSource(durationLiveData, (Long duration) -> this.setValue(duration));
        }
    }

    private class PositionMediatorLiveData extends MediatorLiveData<Long> {
        PositionMediatorLiveData(LiveData<Long> positionLiveData) {
            this.addSource(positionLiveData, (Long position)-> this.setValue(position));
        }
    }
    private class SleepMediatorLiveData extends MediatorLiveData<Boolean> {
        SleepMediatorLiveData(LiveData<Boolean> sleepLiveData) {
            this.addSource(sleepLiveData, (Boolean playerSleep)-> this.setValue(playerSleep));
        }
    }
    /**
     * true stops playback; false calls play on the AudioManager.
     */
    public void play(boolean stop) {
        // stop
        if (stop){
            audioManager.stop();
        }
        else{
            audioManager.play();
        }
    }
    public void playStream(@NonNull String url, @NonNull String title){
        audioManager.playStream( url,title);
    }

    public void onSeekDragStart() {
        _isTrackingPosition = true;
    }

    public void onSeekDragChange(long progress, long max) {
        // Example: progress 30 of max 100 with a duration of 600000 ms becomes 180000. When the
        // duration equals max, progress is used unchanged, and nothing is written if max or the
        // duration is zero or less.
        if (_isTrackingPosition && max > 0 && audioManager != null) {
            long duration = audioManager.getDuration();
            if (duration > 0) {
                if (duration != max) {
                    progress = (long)(((float)progress/max) * duration);
                }
                positions.setValue(progress);
            }
        }
    }

    /**
     * Clears the drag flag first, so later progress callbacks stop overwriting positions, and then
     * seeks; no seek is sent when the duration is zero or less.
     */
    public void onSeekDragStop(long progress, long max) {
        _isTrackingPosition = false;
        if (audioManager != null) {
            long duration = audioManager.getDuration();
            if (duration > 0) {
                if (duration != max) {
                    // Example: progress 50 of max 200 with a duration of 1000 ms gives
                    // (50/200)*1000 = 250 ms.
                    progress = (long)(((float)progress/max) * duration);
                }
                audioManager.seekTo(progress);
            }
        }
    }
    @Override
    public void resume() {

    }

}
