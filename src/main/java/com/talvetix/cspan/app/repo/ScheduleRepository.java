/*
 * Fetches broadcast schedule feeds through the injected WebService and publishes each one as a
 * list of Program objects through LiveData. Each of the four fetch methods creates its own
 * MutableLiveData on its first call and returns that same holder on later calls. It then enqueues
 * an asynchronous request and writes the parsed list into the holder when a successful reply
 * arrives. All four methods share one loading flag, which is set true before each request and
 * false when that request's reply or failure comes back. The webService field must be injected
 * before any fetch method runs.
 */
package com.talvetix.cspan.app.repo;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.model.CspanSchedule;
import com.talvetix.cspan.app.model.Program;
import com.talvetix.cspan.app.network.WebService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleRepository {
    private static final String TAG = ScheduleRepository.class.getSimpleName();

    /**
     * Shared by all four fetch methods; it holds null until the first fetch starts, becomes true
     * when any fetch enqueues, and becomes false when any reply or failure returns.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Four schedule feed addresses that differ only in their Network query value; each fetch
     * method requests exactly one of them.
     */
    private final static String CSPAN_RADIO = "https://www.c-span.org/RSS/Schedule.aspx?Network=R";
    private final static String CSPAN_1 = "https://www.c-span.org/RSS/Schedule.aspx?Network=1";
    private final static String CSPAN_2 = "https://www.c-span.org/RSS/Schedule.aspx?Network=2";
    private final static String CSPAN_3 = "https://www.c-span.org/RSS/Schedule.aspx?Network=3";

    /**
     * One holder per feed, null until its fetch method first runs; the callbacks write through
     * these fields, which by then hold the same object each method returned.
     */
    private MutableLiveData<List<Program>> showPrograms;
    private MutableLiveData<List<Program>> cspanPrograms;
    private MutableLiveData<List<Program>> cspanTwoPrograms;
    private MutableLiveData<List<Program>> cspanThreePrograms;

    /**
     * Package-private and left unset by the constructor so the generated members injector can
     * assign it; it must be set before any fetch method is called.
     */
    @Inject
    WebService webService;


    /**
     * Empty because the only dependency arrives by field injection after construction.
     */
    @Inject
    public ScheduleRepository() {

    }

    /**
     * Returns one LiveData shared by every caller. Every call, a pull's included, fetches the feed
     * again into it. position is only logged, and the request always uses CSPAN_RADIO.
     */
    public LiveData<List<Program>> getScheduleFeed(int position) {
        MutableLiveData<List<Program>> data = showPrograms;
        Log.d(TAG, "getSched : " + position);

        // Creating the holder once keeps one instance for the repository's lifetime, so observers
        // attached to an earlier return value also receive the results of later calls.
        if (data == null) {
            data = new MutableLiveData<>();
            showPrograms = data;
        }
        // setValue requires the main thread, so this method and the callbacks below must run
        // there.
        loading.setValue(true);
        // enqueue returns at once and the request runs asynchronously, so the caller gets the
        // holder before any list is in it; on the first call its value is still null.
        webService.loadPrograms(CSPAN_RADIO).enqueue(new Callback<CspanSchedule>() {
            @Override
            public void onResponse(Call<CspanSchedule> call, Response<CspanSchedule> response) {
                // Only a successful reply with a non-null body publishes a list. Any other
                // reply leaves the LiveData as it was. Every reply ends the loading.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Replaces the whole list; observers receive the new list reference, not a
                        // merge with the previous one.
                        showPrograms.setValue(response.body().getProgram());
                        Log.d(TAG, String.valueOf(response.body().getProgram().size()));
                    }
                }
                loading.setValue(false);
            }

            @Override
            public void onFailure(Call<CspanSchedule> call, Throwable t) {
                // After a network or parse failure the holder keeps its last list, so an earlier
                // successful result stays visible.
                Log.d("NotesFeed", "Failed: " + t.getMessage(), t);
                loading.setValue(false);
            }
        });
        return data;
    }

    /**
     * Same pattern as getScheduleFeed, for CSPAN_1 into cspanPrograms.
     */
    public LiveData<List<Program>> getCspanItems() {
        MutableLiveData<List<Program>> data = cspanPrograms;
        Log.d(TAG, "getSched : 1");

        if (data == null) {
            data = new MutableLiveData<>();
            cspanPrograms = data;
        }
        loading.setValue(true);
        webService.loadPrograms(CSPAN_1).enqueue(new Callback<CspanSchedule>() {
            @Override
            public void onResponse(Call<CspanSchedule> call, Response<CspanSchedule> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        cspanPrograms.setValue(response.body().getProgram());
                        Log.d(TAG, String.valueOf(response.body().getProgram().size()));
                    }
                }
                // This clears the shared flag regardless of whether other fetch methods still have
                // requests pending.
                loading.setValue(false);
            }

            @Override
            public void onFailure(Call<CspanSchedule> call, Throwable t) {
                Log.d("NotesFeed", "Failed: " + t.getMessage(), t);
                loading.setValue(false);
            }
        });
        return data;
    }

    /**
     * Same pattern, for CSPAN_2 into cspanTwoPrograms.
     */
    public LiveData<List<Program>> getCspanTwoItems() {
        MutableLiveData<List<Program>> data = cspanTwoPrograms;
        Log.d(TAG, "getSched : 2");

        if (data == null) {
            data = new MutableLiveData<>();
            cspanTwoPrograms = data;
        }
        loading.setValue(true);
        webService.loadPrograms(CSPAN_2).enqueue(new Callback<CspanSchedule>() {
            @Override
            public void onResponse(Call<CspanSchedule> call, Response<CspanSchedule> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        cspanTwoPrograms.setValue(response.body().getProgram());
                        Log.d(TAG, String.valueOf(response.body().getProgram().size()));
                    }
                }
                loading.setValue(false);
            }

            @Override
            public void onFailure(Call<CspanSchedule> call, Throwable t) {
                Log.d("NotesFeed", "Failed: " + t.getMessage(), t);
                loading.setValue(false);
            }
        });
        return data;
    }

    /**
     * Same pattern, for CSPAN_3 into cspanThreePrograms.
     */
    public LiveData<List<Program>> getCspanThreeItems() {
        MutableLiveData<List<Program>> data = cspanThreePrograms;
        Log.d(TAG, "getSched : 3");

        if (data == null) {
            data = new MutableLiveData<>();
            cspanThreePrograms = data;
        }
        loading.setValue(true);
        webService.loadPrograms(CSPAN_3).enqueue(new Callback<CspanSchedule>() {
            @Override
            public void onResponse(Call<CspanSchedule> call, Response<CspanSchedule> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        cspanThreePrograms.setValue(response.body().getProgram());
                        Log.d(TAG, String.valueOf(response.body().getProgram().size()));
                    }
                }
                loading.setValue(false);
            }

            @Override
            public void onFailure(Call<CspanSchedule> call, Throwable t) {
                Log.d("NotesFeed", "Failed: " + t.getMessage(), t);
                loading.setValue(false);
            }
        });
        return data;
    }

    /**
     * Exposes the shared flag read-only; callers cannot tell from it which feed is loading.
     */
    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
