/*
 * Dagger module whose providers form a dependency chain: the application becomes the Context,
 * which places the disk Cache, which goes into one OkHttpClient shared by the Retrofit WebService
 * and Picasso. One Moshi instance feeds both the status service and the Moshi converter factory,
 * and the Context plus Gson back the preferences manager. Each provider is @Singleton, so it runs
 * at most once per component and every injection point shares its instance.
 */
package com.talvetix.cspan.app.di;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;
import com.talvetix.cspan.app.LibApplication;
import com.talvetix.cspan.app.manager.SharedPreferencesManager;
import com.talvetix.cspan.app.network.WebService;
import com.talvetix.cspan.app.repo.CspanAppStatusService;
import com.talvetix.cspan.app.util.TimerUtil;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Application-wide singletons: the HTTP stack (one cache, one client for Retrofit and Picasso),
 * JSON and XML converters, preferences, the status service and the timer state. The view models
 * come from ViewModelModule.
 */
@Module(includes = ViewModelModule.class)
public class AppModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the disk cache may hold.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @Singleton
    Context provideContext(LibApplication application) {
        // Using the application object means singletons that keep this Context do not hold an
        // activity.
        return application;
    }

    @Provides
    @Singleton
    Cache getOkHttpCache(Context context) {
        // Stored in the app's cache directory, which the system may clear under storage pressure.
        return new Cache(new File(context.getCacheDir(), "http-cache"), HTTP_CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient getOkHttpClient(Cache cache) {
        // Only the cache is configured, so OkHttp's default timeouts apply to every request.
        return new OkHttpClient.Builder().cache(cache).build();
    }

    /**
     * Non-strict: feeds carry elements the models don't map.
     */
    @Provides
    @Singleton
    SimpleXmlConverterFactory provideSimpleXmlConverterFactory() {
        return SimpleXmlConverterFactory.createNonStrict();
    }

    /**
     * Every call names its absolute URL, so the base URL is never contacted.
     */
    @Provides
    @Singleton
    WebService provideWebservice(OkHttpClient okHttpClient, SimpleXmlConverterFactory simpleXmlConverterFactory) {
        // Only the XML converter is registered, so WebService bodies are parsed as XML; the Gson
        // and Moshi converter factories provided below are not used here.
        return new Retrofit.Builder()
                .baseUrl(WebService.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(simpleXmlConverterFactory)
                .build()
                .create(WebService.class);
    }

    @Provides
    @Singleton
    Moshi provideMoshi() {
        // Factories added to the builder are consulted before Moshi's built-in adapters, so the
        // custom one wins for types it handles.
        return new Moshi.Builder().add(new CustomJsonAdapterFactory()).build();
    }

    @Provides
    @Singleton
    CspanAppStatusService providesCspanAppStatusService(Context context, Moshi moshi) {
        return new CspanAppStatusService(context, moshi);
    }

    @Provides
    @Singleton
    Gson providesGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    SharedPreferencesManager providesSharedPreferencesManager(Context context, Gson gson) {
        return new SharedPreferencesManager(context, gson);
    }

    @Provides
    @Singleton
    TimerUtil provideTimerUtil() {
        return new TimerUtil();
    }

    @Provides
    @Singleton
    Picasso providePicasso(Context context, OkHttpClient client) {
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
    }

    @Provides
    @Singleton
    @Named("mainActivityRunning")
    MutableLiveData<Boolean> provideMainActivityRunning() {
        // Starts with no value, so getValue returns null until something posts; every holder of
        // this name shares the one instance.
        return new MutableLiveData<>();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }

    @Provides
    @Singleton
    Executor provideHttpExecutor() {
        // A cached pool creates threads on demand with no upper bound and reuses idle ones.
        return Executors.newCachedThreadPool();
    }
}
