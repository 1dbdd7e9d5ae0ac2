/*
 * Singleton that loads podcast feeds through Retrofit and caches one MutableLiveData per feed URL.
 * The first request for a URL stores an empty LiveData, starts an asynchronous call and returns it
 * at once. A successful response with a body then sets the value. HTTP errors, empty bodies and
 * failures are only logged, leaving the LiveData empty. Later calls for the same URL return the
 * cached entry without a new request, whatever the first one's outcome.
 */
package com.talvetix.cspan.app.repo;

import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.model.Podcast;
import com.talvetix.cspan.app.network.WebService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class PodcastRepository {

    private final WebService webService;
    /**
     * ArrayMap is not synchronized, so the map must be used from one thread. Retrofit on Android
     * delivers callbacks on the main thread.
     */
    private final Map<String, MutableLiveData<Podcast>> podcastMap;

    @Inject
    public PodcastRepository(WebService webService) {
        this.webService = webService;
        podcastMap = new ArrayMap<>(10);
    }

    public LiveData<Podcast> getPodcastFeed(String url) {

        MutableLiveData<Podcast> podcast = podcastMap.get(url);
        if (podcast == null) {
            podcast = new MutableLiveData<>();
            // The entry is stored before the request starts, so a second call for the same URL
            // reuses it instead of starting another request.
            podcastMap.put(url, podcast);
            Call<Podcast> call = webService.loadPodcast(url);
            call.enqueue(new Callback<Podcast>() {
                @Override
                public void onResponse(Call<Podcast> call, Response<Podcast> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Looks the entry up again instead of using the captured local, and
                            // recreates it with the body if it is missing.
                            MutableLiveData<Podcast> podcastLiveData = podcastMap.get(url);
                            if (podcastLiveData != null) {
                                // setValue is only valid on the main thread, which holds here
                                // because Android Retrofit callbacks run there.
                                podcastLiveData.setValue(response.body());
                            } else {
                                podcastMap.put(url, new MutableLiveData<>(response.body()));
                            }
                        } else {
                            Log.d("PodcastRepository", "Empty body loading podcast " + url);
                        }
                    } else {
                        Log.d("PodcastRepository", "Failed to load podcast " + url + ": " +
                                response.code() + " " + response.message());
                    }
                }

                @Override
                public void onFailure(Call<Podcast> call, Throwable t) {
                    Log.d("PodcastRepository", "Failed to load podcast " + url, t);
                }
            });
        }
        return podcast;
    }
}
