/*
 * Declares Retrofit GET calls that each take a full URL through @Url, which overrides BASE_URL.
 * One parses a Podcast, one returns the raw body, and one parses a CspanSchedule.
 */
package com.talvetix.cspan.app.network;

import com.talvetix.cspan.app.model.CspanSchedule;
import com.talvetix.cspan.app.model.Podcast;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * @GET calls to load podcasts and the program schedule
 */

public interface WebService {
    String BASE_URL = "http://www.radio-host.example/";
    @GET
    Call<Podcast> loadPodcast(@Url String url);

    @GET
    Call<ResponseBody> loadPodcastBody(@Url String url);

    @GET
    Call<CspanSchedule> loadPrograms(@Url String url);


}
