/*
 * View model for the podcast screens. Each feed getter builds a URL from BASE_URL and a per-show
 * path and asks PodcastRepository for a LiveData, which the repository fills asynchronously and
 * reuses for the same URL. Download state goes through DownloadManager, and pause and resume calls
 * are forwarded to AudioManager. goBack is a LiveData flag that callers set and observe.
 */
package com.talvetix.cspan.app.podcast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.Podcast;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.repo.PodcastRepository;
import com.talvetix.cspan.app.widget.BaseViewModel;

import javax.inject.Inject;

public class PodcastViewModel extends BaseViewModel {

    private final PodcastRepository podcastRepository;
    private final DownloadManager downloadManager;
    private final AudioManager audioManager;
    private static final String BASE_URL = "https://feeds.megaphone.fm/";
    private static final String AFTERWORD = "cspanafterwords";
    private static final String LEC_HISTORY = "cspanlecturesinhistory";
    private static final String QA = "cspanqa";
    private static final String WASHTODAY = "cspanwashingtontoday";
    private static final String THEWEEKLY = "cspantheweekly";
    private static final String LANDMARK = "cspanlandmarkcases";
    private static final String TALKING_WITH = "ADV8463756402";
    private static final String BOOKNOTES_PLUS = "ADV9127984426";
    private static final String PRESIDENTIAL_RECORDINGS = "ADV3720722138";
    private static final String BOOKSHELF = "CSPAN1559576942";
    private static final String AMERICAS_BOOK_CLUB = "CSPAN2224572476";
    private static final String CAESEFIRE_PODCAST = "CSPAN8750886650";

    /**
     * Public and also returned by getGoBack(), so observers may use either one.
     */
    public MutableLiveData<Boolean> goBack = new MutableLiveData<>();


    @Inject
    public PodcastViewModel(PodcastRepository podcastRepository,
                            DownloadManager downloadManager,
                            AudioManager audioManager) {
        this.podcastRepository = podcastRepository;
        this.downloadManager = downloadManager;
        this.audioManager = audioManager;
        setMainViewModel(mainViewModel);
    }

    @Override
    public void resume() {

    }

    public void setGoBack(Boolean goBack) {
        // LiveData.setValue must be called on the main thread. Use postValue from a background
        // thread.
        this.goBack.setValue(goBack);
    }

    public MutableLiveData<Boolean> getGoBack() {
        return goBack;
    }

    public void onPause() {
        audioManager.onPause();
    }

    public void onResume() {
        audioManager.onResume();
    }

    /**
     * Repeated calls return the same cached LiveData from the repository, so a feed is requested
     * only on its first call.
     */
    public LiveData<Podcast> getAfterword() {
        return podcastRepository.getPodcastFeed(BASE_URL + AFTERWORD);
    }

    public LiveData<Podcast> getLectHistory() {
        return podcastRepository.getPodcastFeed(BASE_URL + LEC_HISTORY);
    }

    public LiveData<Podcast> getQandA() {
        return podcastRepository.getPodcastFeed(BASE_URL +QA);
    }

    public LiveData<Podcast> getWashingtonToday() {
        return podcastRepository.getPodcastFeed(BASE_URL + WASHTODAY);
    }

    public LiveData<Podcast> getTheWeekly() {
        return podcastRepository.getPodcastFeed(BASE_URL + THEWEEKLY);
    }

    public LiveData<Podcast> getLandmark() {
        return podcastRepository.getPodcastFeed(BASE_URL + LANDMARK);
    }

    public LiveData<Podcast> getTalkingWithPodcast() {
        return podcastRepository.getPodcastFeed(BASE_URL + TALKING_WITH);
    }

    public LiveData<Podcast> getBooknotesPlusPodcast() {
        return podcastRepository.getPodcastFeed(BASE_URL + BOOKNOTES_PLUS);
    }

    public LiveData<Podcast> getPresidentialRecordings() {
        return podcastRepository.getPodcastFeed(BASE_URL + PRESIDENTIAL_RECORDINGS);
    }

    public LiveData<Podcast> getBookshelfPodcast() {
        return podcastRepository.getPodcastFeed(BASE_URL + BOOKSHELF);
    }

    public LiveData<Podcast> getAmericasBookClubPodcast() {
        return podcastRepository.getPodcastFeed(BASE_URL + AMERICAS_BOOK_CLUB);
    }
    public LiveData<Podcast> getCeasefirePodcast() {
        return podcastRepository.getPodcastFeed(BASE_URL + CAESEFIRE_PODCAST);
    }

    /**
     * Delegates entirely to DownloadManager, keyed by the episode's URL string.
     */
    public LiveData<Integer> getStatus(String episodeUrl) {
        return downloadManager.getDownloadStatus(episodeUrl);
    }

    /**
     * Returns the manager's LiveData when the episode and manager are non-null and download()
     * returns non-null. Otherwise it returns a new LiveData already holding DownloadStatus.none
     * for the episode's enclosure URL, or for "" when episode is null. A non-null episode must
     * have a non-null enclosure here, or the fallback throws.
     */
    public LiveData<DownloadManager.DownloadStatus> downloadEpisode(PodcastItem episode,
                                                                    String podName) {
        LiveData<DownloadManager.DownloadStatus> status;
        if(episode != null &&  downloadManager != null) {
            status = downloadManager.download(episode, podName);
            if(status != null) {
                return status;
            }
        }
        // The fallback has its value set before it is returned, so observers get a status at once
        // instead of waiting.
        MutableLiveData<DownloadManager.DownloadStatus> live =
                new MutableLiveData<>();
        live.setValue(DownloadManager.DownloadStatus
                .none( episode!=null ? episode.getEnclosure().getUrl() : ""));
        return live;
    }
}
