/*
 * Lists seventeen fragments that each get their own injector subcomponent. Because
 * ActivityBuilderModule installs this module on MainActivity's injector, each fragment
 * subcomponent is a child of the activity one and can use its bindings. A fragment that needs
 * injection must be added here; one left out has no entry in the injector map.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.MainActivityFragment;
import com.talvetix.cspan.app.about.AboutFragment;
import com.talvetix.cspan.app.bottom.BottomPlayerFragment;
import com.talvetix.cspan.app.bottom.BottomPlayerLiveFragment;
import com.talvetix.cspan.app.download.AlphabetFragment;
import com.talvetix.cspan.app.download.DownloadFragment;
import com.talvetix.cspan.app.download.RecentFragment;
import com.talvetix.cspan.app.home.HomeFragment;
import com.talvetix.cspan.app.player.FullPlayerFragment;
import com.talvetix.cspan.app.podcast.EpisodeDownloadFragment;
import com.talvetix.cspan.app.podcast.EpisodeFragment;
import com.talvetix.cspan.app.podcast.PodcastFragment;
import com.talvetix.cspan.app.podcast.PodcastListFragment;
import com.talvetix.cspan.app.schedule.ScheduleFragment;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleFragment;
import com.talvetix.cspan.app.sleeptimer.SleepTimerFragment;
import com.talvetix.cspan.app.splash.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Package-private and abstract: it only declares injector bindings and is never instantiated.
 */
@Module
abstract class FragmentBuilderModule {

    /**
     * No modules or scope are given, so each fragment subcomponent adds no bindings of its own and
     * sees only what its parent components provide.
     */
    @ContributesAndroidInjector
    abstract MainActivityFragment bindMainActivityFragment();

    @ContributesAndroidInjector
    abstract SplashFragment bindSplashFragment();

    @ContributesAndroidInjector
    abstract HomeFragment bindHomeFragment();

    @ContributesAndroidInjector
    abstract BottomPlayerFragment bindBottomPLayerFragment();

    @ContributesAndroidInjector
    abstract BottomPlayerLiveFragment bindBottomPLayerLiveFragment();

    @ContributesAndroidInjector
    abstract FullPlayerFragment bindFullPLayerFragment();

    @ContributesAndroidInjector
    abstract DownloadFragment bindDownloadFragment();

    @ContributesAndroidInjector
    abstract ScheduleFragment bindScheduleFragment();

    @ContributesAndroidInjector
    abstract SingleScheduleFragment bindSingleScheduleFragment();

    @ContributesAndroidInjector
    abstract SleepTimerFragment bindSleepTimerFragment();

    @ContributesAndroidInjector
    abstract PodcastListFragment bindPodcastListFragment();

    @ContributesAndroidInjector
    abstract PodcastFragment bindPodcastFragment();

    @ContributesAndroidInjector
    abstract EpisodeFragment bindEpisodeFragment();

    @ContributesAndroidInjector
    abstract AboutFragment bindAboutFragment();

    @ContributesAndroidInjector
    abstract AlphabetFragment bindAlphabetFragment();

    @ContributesAndroidInjector
    abstract RecentFragment bindRecentFragment();

    /**
     * The return type sets the map key, so two methods returning the same fragment type would bind
     * the same key twice and the graph would not build.
     */
    @ContributesAndroidInjector
    abstract EpisodeDownloadFragment bindEpisodeDownloadFragment();
}
