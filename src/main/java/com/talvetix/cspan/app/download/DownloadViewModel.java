/*
 * Gives the download screens the download manager's LiveData of downloaded episodes and forwards
 * pause and resume to the audio manager. resume() itself does nothing.
 */
package com.talvetix.cspan.app.download;

import androidx.lifecycle.LiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class DownloadViewModel extends BaseViewModel {

    private DownloadManager downloadManager;
    private AudioManager audioManager;

    @Inject
    public DownloadViewModel(DownloadManager downloadManager, AudioManager audioManager) {
        super();
        this.downloadManager = downloadManager;
        this.audioManager = audioManager;
        setMainViewModel(mainViewModel);
    }

    @Override
    public void resume() {
    }

    public void onPause() {
        audioManager.onPause();
    }

    public void onResume() {
        audioManager.onResume();
    }

    /**
     * The same LiveData the download manager holds, so observers see its updates directly.
     */
    public LiveData<List<PodcastItem>> getDownloadList() {
        return downloadManager.getDownloadedEpisodes();
    }


}
