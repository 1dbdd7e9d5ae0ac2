/*
 * Exposes audio playback state and controls to the home screen. The constructor wraps the
 * AudioManager's playing and stream LiveData in mediators that copy each emitted value, and the
 * public methods forward play, stop and lifecycle pause/resume calls to that same manager. A
 * separate LiveData holds the selected home stream, one of four integer constants.
 */
package com.talvetix.cspan.app.home;

import android.util.Log;

import androidx.annotation.IntDef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.widget.BaseViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel {

    private static final String TAG = HomeViewModel.class.getSimpleName();

    public static final int STREAM_CSPAN_RADIO = 0;
    public static final int STREAM_CSPAN = 1;
    public static final int STREAM_CSPAN2 = 2;
    public static final int STREAM_CSPAN3 = 3;

    /**
     * Restricts home stream values to the four constants for lint checks; SOURCE retention keeps
     * the annotation out of class files.
     */
    @IntDef({
            STREAM_CSPAN_RADIO,
            STREAM_CSPAN,
            STREAM_CSPAN2,
            STREAM_CSPAN3,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface HomeStream {
    }

    /**
     * Holds no value until setHomeStream is first called, so observers receive nothing before
     * then.
     */
    private final MutableLiveData<Integer> homeStream = new MutableLiveData<>();

    private AudioManager audioManager;
    private PlayingMediatorLiveData playing;
    private StreamMediatorLiveData stream;

    @Inject
    public HomeViewModel(AudioManager audioManager) {
        this.audioManager = audioManager;
        // The mediators are built only here, so getPlaying and getStream return the same instances
        // for the view model's life.
        playing = new PlayingMediatorLiveData(audioManager.getIsPlaying());
        stream = new StreamMediatorLiveData(audioManager.getIsStream());
    }

    @Override
    public void resume() {

        Log.d(TAG, "onResume");

    }

    public void playStream(String url, String title) {

        audioManager.playStream(url, title);

    }

    public LiveData<Boolean> getStream() {
        return stream;
    }

    public LiveData<Boolean> getPlaying() {
        return playing;
    }

    @HomeStream
    public LiveData<Integer> getHomeStream() {
        return homeStream;
    }

    /**
     * True stops the manager; false calls streamPlay, which takes no URL, unlike playStream.
     */
    public void play(boolean isStream) {

        if (isStream) {
            audioManager.stop();
        }
        else {
            audioManager.streamPlay();
        }

    }

    public void stop() {
        audioManager.stop();
    }

    /**
     * MutableLiveData.setValue must run on the main thread.
     */
    public void setHomeStream(@HomeStream int stream) {
        this.homeStream.setValue(stream);
    }

    public void onPause() {
        audioManager.onPause();
    }

    public void onResume() {
        audioManager.onResume();
    }

    private class PlayingMediatorLiveData extends MediatorLiveData<Boolean> {

        PlayingMediatorLiveData(LiveData<Boolean> isPlaying) {

            // Each value from the source is copied unchanged into this mediator.
            addSource(isPlaying, this::setValue);


        }

    }

    private class StreamMediatorLiveData extends MediatorLiveData<Boolean> {

        StreamMediatorLiveData(LiveData<Boolean> isStream) {

            addSource(isStream, this::setValue);

        }

    }

}
