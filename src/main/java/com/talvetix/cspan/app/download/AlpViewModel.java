/*
 * View model for the downloads list. It exposes DownloadManager's list of downloaded episodes and
 * forwards delete requests, pause and resume to the two managers it was injected with.
 */
package com.talvetix.cspan.app.download;

import androidx.lifecycle.LiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class AlpViewModel extends BaseViewModel {

    private DownloadManager downloadManager;
    private AudioManager audioManager;



    @Inject
    public AlpViewModel(DownloadManager downloadManager, AudioManager audioManager) {

        this.downloadManager = downloadManager;
        this.audioManager = audioManager;
    }

    /**
     * Overrides the base resume with no work, though AlphabetFragment calls it after setting up
     * the list.
     */
    @Override
    public void resume() {

    }

    public LiveData<List<PodcastItem>> getDownloadList() {
        return downloadManager.getDownloadedEpisodes();
    }

    public void removeDownload(String remoteUri){
        downloadManager.remove(remoteUri);
    }

    public void onPause() {
        audioManager.onPause();
    }

    public void onResume() {
        audioManager.onResume();
    }
}
