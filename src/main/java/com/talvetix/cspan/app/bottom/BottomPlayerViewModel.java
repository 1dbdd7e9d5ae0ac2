/*
 * Exposes the audio manager's playback state to a bottom player view, and turns play/stop and
 * seek-bar gestures into audio manager calls. The constructor wraps six of the manager's LiveData
 * streams in private MediatorLiveData subclasses, and each one passes every value on unchanged, so
 * observers of this view model see what the manager emits. Seeking takes three calls in order:
 * onSeekDragStart turns tracking on, onSeekDragChange pushes a preview position into the exposed
 * position stream, and onSeekDragStop turns tracking off and performs the real seek. The download
 * list is handed straight through from the download manager.
 */
package com.talvetix.cspan.app.bottom;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class BottomPlayerViewModel extends BaseViewModel {

    private AudioManager audioManager;
    private DownloadManager downloadManager;

    /**
     * True between onSeekDragStart and onSeekDragStop; while it is false, onSeekDragChange ignores
     * drag updates.
     */
    private boolean _isTrackingPosition;

    private BottomPlayerViewModel.PositionMediatorLiveData positions;
    private BottomPlayerViewModel.PlayingMediatorLiveData playing;
    private BottomPlayerViewModel.PodcastMediatorLiveData podcast;

    private BottomPlayerViewModel.StreamMediatorLiveData stream;
    private BottomPlayerViewModel.DurationMediatorLiveData duration;
    private SleepMediatorLiveData sleep;

    @Inject
    public BottomPlayerViewModel(AudioManager audioManager, DownloadManager downloadManager) {
        super();

        this.audioManager = audioManager;
        this.downloadManager = downloadManager;
        // The wrappers subscribe to the manager's streams once per view model, and values flow
        // only while a wrapper has an active observer, because MediatorLiveData attaches its
        // sources just then.
        this.positions = new PositionMediatorLiveData(audioManager.getPositionLiveData());
        this.playing = new PlayingMediatorLiveData(audioManager.getIsPlaying());
        this.podcast = new PodcastMediatorLiveData(audioManager.getPodcast());
        this.stream = new StreamMediatorLiveData(audioManager.getIsStream());
        this.duration = new DurationMediatorLiveData(audioManager.getDurationLiveData());
        this.sleep = new SleepMediatorLiveData(audioManager.getSleep());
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

    public LiveData<Long> getDuration() {
        return duration;
    }

    public LiveData<Long> getPosition() {
        return positions;
    }

    public LiveData<Boolean> getPlayerSleep() {
        return sleep;
    }

    /**
     * A true argument stops playback through the audio manager, and false starts or resumes it.
     */
    public void play(boolean stop) {
        if (stop) {
            audioManager.stop();
        } else {
            audioManager.play();
        }
    }

    public LiveData<List<PodcastItem>> getDownloadList() {
        return downloadManager.getDownloadedEpisodes();
    }

    public void onSeekDragStart() {
        _isTrackingPosition = true;
    }

    /**
     * Converts the seek bar position into track time and publishes it on the position stream as a
     * preview without seeking. It does nothing unless a drag is in progress, the bar has a
     * positive max and the manager reports a positive duration.
     */
    public void onSeekDragChange(long position, long max) {
        if (!_isTrackingPosition) {
            return;
        }

        if (max <= 0) {
            return;
        }
        if (audioManager == null) {
            return;
        }

        long duration = audioManager.getDuration();
        if (duration <= 0) {
            return;
        }

        long curPosition = position;
        // When the bar's range already equals the track duration the position is used as is;
        // otherwise it is scaled, e.g. position 30 of max 100 with duration 240000 gives 0.3 ×
        // 240000 = 72000.
        if (duration != max) {
            float upDragPercent = (float) position / max;
            curPosition = (long) (upDragPercent * duration);
        }

        // LiveData.setValue must run on the main thread, so this method is meant to be called from
        // UI callbacks.
        positions.setValue(curPosition);
    }

    /**
     * Ends the drag and seeks the manager to the scaled position. Tracking is cleared first, so
     * later drag changes are ignored even when the seek is skipped for a missing manager or a
     * non-positive duration.
     */
    public void onSeekDragStop(long position, long max) {
        _isTrackingPosition = false;

        if (audioManager == null) {
            return;
        }

        long duration = audioManager.getDuration();
        if (duration <= 0) {
            return;
        }

        long curPosition = position;
        // Uses the same scaling as onSeekDragChange, so the preview shown during the drag and the
        // final seek target agree.
        if (duration != max) {
            float upDragPercent = (float) position / max;
            curPosition = (long) (upDragPercent * duration);
        }
        audioManager.seekTo(curPosition);
    }

    @Override
    public void resume() {}

    /**
     * Passes on every value from the manager's position stream; onSeekDragChange also writes to
     * this same instance directly.
     */
    private class PositionMediatorLiveData extends MediatorLiveData<Long> {
        PositionMediatorLiveData(LiveData<Long> input) {
            addSource(input, this::setValue);
        }
    }

    private class PlayingMediatorLiveData extends MediatorLiveData<Boolean> {
        PlayingMediatorLiveData(LiveData<Boolean> input) {
            addSource(input, this::setValue);
        }
    }

    private class PodcastMediatorLiveData extends MediatorLiveData<PodcastItem> {
        PodcastMediatorLiveData(LiveData<PodcastItem> input) {
            addSource(input, this::setValue);
        }
    }

    private class StreamMediatorLiveData extends MediatorLiveData<Boolean> {
        StreamMediatorLiveData(LiveData<Boolean> input) {
            addSource(input, this::setValue);
        }
    }

    private class DurationMediatorLiveData extends MediatorLiveData<Long> {
        DurationMediatorLiveData(LiveData<Long> input) {
            addSource(input, this::setValue);
        }
    }

    private class SleepMediatorLiveData extends MediatorLiveData<Boolean> {
        SleepMediatorLiveData(LiveData<Boolean> input) {
            addSource(input, this::setValue);
        }
    }

}
