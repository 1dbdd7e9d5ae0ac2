/*
 * Builds the application's dependency graph and fills the fields of the app's Android entry points
 * from it. There is one application-wide component, one subcomponent per service, one per
 * MainActivity and one per fragment hosted under it. builder() takes the LibApplication and
 * creates AppComponentImpl. Its constructor wires every provider in two passes, in an order that
 * follows the dependency chain: from the application Context through the HTTP cache, client and
 * web service, then to repositories, managers and view models. Shared objects such as
 * AudioManager, DownloadManager, TimerUtil and ViewModelFactory sit behind DoubleCheck providers,
 * so every service, activity and fragment injected here receives the same instances, while view
 * models are built fresh on each request. The application's inject call hands it a
 * DispatchingAndroidInjector that maps the services and MainActivity to their subcomponent
 * factories, and MainActivity in turn receives one that also covers its fragments.
 */
package com.talvetix.cspan.app.di;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.talvetix.cspan.app.AppMediaCompanionService;
import com.talvetix.cspan.app.AppMediaCompanionService_MembersInjector;
import com.talvetix.cspan.app.EpisodeDownloadViewModelExtension;
import com.talvetix.cspan.app.EpisodeDownloadViewModelExtension_Factory;
import com.talvetix.cspan.app.LibApplication;
import com.talvetix.cspan.app.LibApplication_MembersInjector;
import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.MainActivityFragment;
import com.talvetix.cspan.app.MainActivityFragment_MembersInjector;
import com.talvetix.cspan.app.MainActivity_MembersInjector;
import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.MainViewModel_Factory;
import com.talvetix.cspan.app.about.AboutFragment;
import com.talvetix.cspan.app.about.AboutViewModel;
import com.talvetix.cspan.app.about.AboutViewModel_Factory;
import com.talvetix.cspan.app.auto.MediaBrowserService;
import com.talvetix.cspan.app.auto.MediaBrowserService_MembersInjector;
import com.talvetix.cspan.app.bottom.BottomPlayerFragment;
import com.talvetix.cspan.app.bottom.BottomPlayerFragment_MembersInjector;
import com.talvetix.cspan.app.bottom.BottomPlayerLiveFragment;
import com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel;
import com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel_Factory;
import com.talvetix.cspan.app.bottom.BottomPlayerViewModel;
import com.talvetix.cspan.app.bottom.BottomPlayerViewModel_Factory;
import com.talvetix.cspan.app.download.AlpViewModel;
import com.talvetix.cspan.app.download.AlpViewModel_Factory;
import com.talvetix.cspan.app.download.AlphabetFragment;
import com.talvetix.cspan.app.download.AlphabetFragment_MembersInjector;
import com.talvetix.cspan.app.download.DownloadFragment;
import com.talvetix.cspan.app.download.DownloadViewModel;
import com.talvetix.cspan.app.download.DownloadViewModel_Factory;
import com.talvetix.cspan.app.download.RecentFragment;
import com.talvetix.cspan.app.download.RecentFragment_MembersInjector;
import com.talvetix.cspan.app.firebase.CSpanMessagingService;
import com.talvetix.cspan.app.home.HomeFragment;
import com.talvetix.cspan.app.home.HomeViewModel;
import com.talvetix.cspan.app.home.HomeViewModel_Factory;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.AudioManager_Factory;
import com.talvetix.cspan.app.manager.CountDownManager;
import com.talvetix.cspan.app.manager.CountDownManager_Factory;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.manager.DownloadManager_Factory;
import com.talvetix.cspan.app.manager.SharedPreferencesManager;
import com.talvetix.cspan.app.network.WebService;
import com.talvetix.cspan.app.player.FullPlayerFragment;
import com.talvetix.cspan.app.player.FullPlayerFragment_MembersInjector;
import com.talvetix.cspan.app.player.FullPlayerViewModel;
import com.talvetix.cspan.app.player.FullPlayerViewModel_Factory;
import com.talvetix.cspan.app.podcast.EpisodeDownloadFragment;
import com.talvetix.cspan.app.podcast.EpisodeDownloadFragment_MembersInjector;
import com.talvetix.cspan.app.podcast.EpisodeFragment;
import com.talvetix.cspan.app.podcast.EpisodeFragment_MembersInjector;
import com.talvetix.cspan.app.podcast.PodcastFragment;
import com.talvetix.cspan.app.podcast.PodcastFragment_MembersInjector;
import com.talvetix.cspan.app.podcast.PodcastListFragment;
import com.talvetix.cspan.app.podcast.PodcastListFragment_MembersInjector;
import com.talvetix.cspan.app.podcast.PodcastViewModel;
import com.talvetix.cspan.app.podcast.PodcastViewModel_Factory;
import com.talvetix.cspan.app.repo.CspanAppStatusService;
import com.talvetix.cspan.app.repo.PodcastRepository;
import com.talvetix.cspan.app.repo.PodcastRepository_Factory;
import com.talvetix.cspan.app.repo.ScheduleRepository;
import com.talvetix.cspan.app.repo.ScheduleRepository_Factory;
import com.talvetix.cspan.app.repo.ScheduleRepository_MembersInjector;
import com.talvetix.cspan.app.schedule.ScheduleFragment;
import com.talvetix.cspan.app.schedule.ScheduleViewModel;
import com.talvetix.cspan.app.schedule.ScheduleViewModel_Factory;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleFragment;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleFragment_MembersInjector;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel_Factory;
import com.talvetix.cspan.app.sleeptimer.SleepTimerFragment;
import com.talvetix.cspan.app.sleeptimer.SleepTimerFragment_MembersInjector;
import com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel;
import com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel_Factory;
import com.talvetix.cspan.app.splash.SplashFragment;
import com.talvetix.cspan.app.splash.SplashFragment_MembersInjector;
import com.talvetix.cspan.app.util.TimerUtil;
import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Holds no state of its own. The private constructor below prevents instances, so builder() is the
 * only way in.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on every call. seedInstance must be given before build(), or build()
   * fails.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the LibApplication, and turns it into a component. Each
   * build() call creates a new AppModule and a new, independent AppComponentImpl. Two builds
   * therefore yield two separate sets of DoubleCheck singletons that share nothing.
   */
  private static final class Builder extends AppComponent.Builder {
    /**
     * Stays null until seedInstance is called. build() checks it, so a Builder that skipped
     * seeding cannot produce a component.
     */
    private LibApplication seedInstance;

    @Override
    public void seedInstance(LibApplication instance) {
      // Rejects null at the moment it is passed, so the failure points at the caller. Otherwise it
      // would surface later, when the Context provider first asks for the application.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // Throws, naming LibApplication, if seedInstance was never called. The Context provider and
      // everything built on it depend on that instance, so continuing without it would only defer
      // the failure.
      Preconditions.checkBuilderRequirement(seedInstance, LibApplication.class);
      // The module is created here rather than supplied by the caller. All of AppModule's provider
      // methods run on this one instance for the lifetime of the component.
      return new AppComponentImpl(new AppModule(), seedInstance);
    }
  }

  /**
   * Turns an AppMediaCompanionService into its subcomponent. It keeps only the application
   * component, so every binding the service receives comes from application-level providers.
   */
  private static final class AppMediaCompanionServiceSubcomponentFactory implements ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppMediaCompanionServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent create(
        AppMediaCompanionService service) {
      // This null check is the only use of the service argument here. The subcomponent constructor
      // ignores it, and the instance to fill arrives again through inject.
      Preconditions.checkNotNull(service);
      // A new subcomponent per call. It holds nothing but the shared application component, so
      // creating one costs a single allocation.
      return new AppMediaCompanionServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Same shape as the factory above, for MediaBrowserService. The subcomponent it returns reads
   * the repository and the managers from the application component.
   */
  private static final class MediaBrowserServiceSubcomponentFactory implements ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MediaBrowserServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent create(
        MediaBrowserService service) {
      // Fails fast on a null service before any subcomponent is built.
      Preconditions.checkNotNull(service);
      return new MediaBrowserServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Factory for CSpanMessagingService subcomponents. It is reachable through the dispatch maps
   * like the other services, although the subcomponent it creates sets no fields.
   */
  private static final class CSpanMessagingServiceSubcomponentFactory implements ServiceBuilderModule_ContributeCSpanMessagingService.CSpanMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CSpanMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilderModule_ContributeCSpanMessagingService.CSpanMessagingServiceSubcomponent create(
        CSpanMessagingService service) {
      // Null is rejected here even though the subcomponent does nothing with the service.
      Preconditions.checkNotNull(service);
      return new CSpanMessagingServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Each create call builds a new MainActivitySubcomponentImpl. Every MainActivity instance
   * therefore gets its own set of fragment factory providers, while the application-level
   * singletons stay shared across them.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // Rejects a null activity before the subcomponent and its seventeen fragment providers are
      // set up.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Fragment factories carry both the application component and the owning MainActivity
   * subcomponent. Fragment injection needs the activity's dispatching injector as well as the
   * application singletons. The same two-reference shape repeats for every fragment factory below.
   */
  private static final class MainActivityFragmentSubcomponentFactory implements FragmentBuilderModule_BindMainActivityFragment.MainActivityFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainActivityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindMainActivityFragment.MainActivityFragmentSubcomponent create(
        MainActivityFragment fragment) {
      // The fragment is checked for null only. It is passed on but not stored by the subcomponent,
      // which receives it again through inject.
      Preconditions.checkNotNull(fragment);
      return new MainActivityFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for HomeFragment subcomponents. The MainActivity subcomponent reference is what later
   * supplies the fragment's own dispatching injector.
   */
  private static final class HomeFragmentSubcomponentFactory implements FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for ScheduleFragment subcomponents, bound to the MainActivity scope that created it.
   */
  private static final class ScheduleFragmentSubcomponentFactory implements FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ScheduleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent create(
        ScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduleFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for PodcastListFragment subcomponents. The subcomponent adds Picasso on top of the
   * common base-class fields.
   */
  private static final class PodcastListFragmentSubcomponentFactory implements FragmentBuilderModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PodcastListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindPodcastListFragment.PodcastListFragmentSubcomponent create(
        PodcastListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PodcastListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for PodcastFragment subcomponents, whose injection also pulls in the shared
   * DownloadManager.
   */
  private static final class PodcastFragmentSubcomponentFactory implements FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PodcastFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent create(PodcastFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PodcastFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for EpisodeFragment subcomponents. Through the application component they reach the
   * shared AudioManager and DownloadManager.
   */
  private static final class EpisodeFragmentSubcomponentFactory implements FragmentBuilderModule_BindEpisodeFragment.EpisodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EpisodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindEpisodeFragment.EpisodeFragmentSubcomponent create(EpisodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EpisodeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for EpisodeDownloadFragment subcomponents.
   */
  private static final class EpisodeDownloadFragmentSubcomponentFactory implements FragmentBuilderModule_BindEpisodeDownloadFragment.EpisodeDownloadFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EpisodeDownloadFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindEpisodeDownloadFragment.EpisodeDownloadFragmentSubcomponent create(
        EpisodeDownloadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EpisodeDownloadFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for DownloadFragment subcomponents. They set only the base-class fields.
   */
  private static final class DownloadFragmentSubcomponentFactory implements FragmentBuilderModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DownloadFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindDownloadFragment.DownloadFragmentSubcomponent create(
        DownloadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for SingleScheduleFragment subcomponents. Their injection builds a view model directly
   * instead of leaving it to the factory map.
   */
  private static final class SingleScheduleFragmentSubcomponentFactory implements FragmentBuilderModule_BindSingleScheduleFragment.SingleScheduleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SingleScheduleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindSingleScheduleFragment.SingleScheduleFragmentSubcomponent create(
        SingleScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SingleScheduleFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for SleepTimerFragment subcomponents, which receive the shared TimerUtil and
   * CountDownManager.
   */
  private static final class SleepTimerFragmentSubcomponentFactory implements FragmentBuilderModule_BindSleepTimerFragment.SleepTimerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepTimerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindSleepTimerFragment.SleepTimerFragmentSubcomponent create(
        SleepTimerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SleepTimerFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for AboutFragment subcomponents.
   */
  private static final class AboutFragmentSubcomponentFactory implements FragmentBuilderModule_BindAboutFragment.AboutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for AlphabetFragment subcomponents, which receive Picasso and both shared managers.
   */
  private static final class AlphabetFragmentSubcomponentFactory implements FragmentBuilderModule_BindAlphabetFragment.AlphabetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AlphabetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindAlphabetFragment.AlphabetFragmentSubcomponent create(
        AlphabetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlphabetFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for RecentFragment subcomponents, injected with the same three singletons as
   * AlphabetFragment.
   */
  private static final class RecentFragmentSubcomponentFactory implements FragmentBuilderModule_BindRecentFragment.RecentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RecentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindRecentFragment.RecentFragmentSubcomponent create(RecentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecentFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for BottomPlayerFragment subcomponents.
   */
  private static final class BottomPlayerFragmentSubcomponentFactory implements FragmentBuilderModule_BindBottomPLayerFragment.BottomPlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private BottomPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindBottomPLayerFragment.BottomPlayerFragmentSubcomponent create(
        BottomPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BottomPlayerFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for FullPlayerFragment subcomponents, which receive TimerUtil and Picasso.
   */
  private static final class FullPlayerFragmentSubcomponentFactory implements FragmentBuilderModule_BindFullPLayerFragment.FullPlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FullPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindFullPLayerFragment.FullPlayerFragmentSubcomponent create(
        FullPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FullPlayerFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for BottomPlayerLiveFragment subcomponents.
   */
  private static final class BottomPlayerLiveFragmentSubcomponentFactory implements FragmentBuilderModule_BindBottomPLayerLiveFragment.BottomPlayerLiveFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private BottomPlayerLiveFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindBottomPLayerLiveFragment.BottomPlayerLiveFragmentSubcomponent create(
        BottomPlayerLiveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BottomPlayerLiveFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for SplashFragment subcomponents. Their injection sets the factory through
   * SplashFragment's own injector rather than the base-class one.
   */
  private static final class SplashFragmentSubcomponentFactory implements FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent create(SplashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Fills the companion service's fields from application-scoped providers. Those providers are
   * DoubleCheck-wrapped, so the service shares its TimerUtil, running flag, AudioManager and
   * CountDownManager with every fragment and view model that asks for them.
   */
  private static final class AppMediaCompanionServiceSubcomponentImpl implements ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppMediaCompanionServiceSubcomponentImpl appMediaCompanionServiceSubcomponentImpl = this;

    AppMediaCompanionServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppMediaCompanionService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppMediaCompanionService appMediaCompanionService) {
      injectAppMediaCompanionService(appMediaCompanionService);
    }

    private AppMediaCompanionService injectAppMediaCompanionService(
        AppMediaCompanionService instance) {
      // The first get() on the TimerUtil provider runs the AppModule method. Later calls, from
      // here or from SleepTimerFragment and FullPlayerFragment, return that same object.
      AppMediaCompanionService_MembersInjector.injectTimerUtil(instance, appComponentImpl.provideTimerUtilProvider.get());
      // The MutableLiveData comes from a scoped provider, so this field holds the same object as
      // anything else injected with it.
      AppMediaCompanionService_MembersInjector.injectMMainActivityRunning(instance, appComponentImpl.provideMainActivityRunningProvider.get());
      // The AudioManager is passed in as the service's player manager. It is the same instance
      // that EpisodeFragment, AlphabetFragment, RecentFragment and the view models receive.
      AppMediaCompanionService_MembersInjector.injectPlayerManager(instance, appComponentImpl.audioManagerProvider.get());
      // Getting CountDownManager may first build its own scoped dependencies: the Context,
      // TimerUtil and AudioManager, in whatever state they already have.
      AppMediaCompanionService_MembersInjector.injectCountdown(instance, appComponentImpl.countDownManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects the media browser service with the podcast repository and the two managers, all scoped
   * at application level.
   */
  private static final class MediaBrowserServiceSubcomponentImpl implements ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MediaBrowserServiceSubcomponentImpl mediaBrowserServiceSubcomponentImpl = this;

    MediaBrowserServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MediaBrowserService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MediaBrowserService mediaBrowserService) {
      injectMediaBrowserService(mediaBrowserService);
    }

    private MediaBrowserService injectMediaBrowserService(MediaBrowserService instance) {
      // The first get() on podcastRepositoryProvider also builds the web service, the HTTP client
      // and the cache behind it, if nothing else has yet.
      MediaBrowserService_MembersInjector.injectRepository(instance, appComponentImpl.podcastRepositoryProvider.get());
      // Same DownloadManager that PodcastFragment, EpisodeFragment and the download-related view
      // models use.
      MediaBrowserService_MembersInjector.injectDownloadManager(instance, appComponentImpl.downloadManagerProvider.get());
      // Same AudioManager instance that the companion service holds as its player manager.
      MediaBrowserService_MembersInjector.injectMAudioManager(instance, appComponentImpl.audioManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for CSpanMessagingService. Its constructor keeps only the application component.
   */
  private static final class CSpanMessagingServiceSubcomponentImpl implements ServiceBuilderModule_ContributeCSpanMessagingService.CSpanMessagingServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CSpanMessagingServiceSubcomponentImpl cSpanMessagingServiceSubcomponentImpl = this;

    CSpanMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        CSpanMessagingService service) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets nothing: no bindings are requested for this service, so injecting it leaves its fields
     * as they were, even though its class is registered in both dispatch maps.
     */
    @Override
    public void inject(CSpanMessagingService cSpanMessagingService) {
    }
  }

  /**
   * Scope for one MainActivity. It owns one provider per fragment type and builds the dispatching
   * injector that the activity and its fragments use to inject child fragments.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Assigned once in initialize, together with the sixteen fields below, before the constructor
     * returns. They are read each time the 21-entry dispatch map is built.
     */
    Provider<FragmentBuilderModule_BindMainActivityFragment.MainActivityFragmentSubcomponent.Factory> mainActivityFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.Factory> podcastListFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent.Factory> podcastFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindEpisodeFragment.EpisodeFragmentSubcomponent.Factory> episodeFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindEpisodeDownloadFragment.EpisodeDownloadFragmentSubcomponent.Factory> episodeDownloadFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory> downloadFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindSingleScheduleFragment.SingleScheduleFragmentSubcomponent.Factory> singleScheduleFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindSleepTimerFragment.SleepTimerFragmentSubcomponent.Factory> sleepTimerFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindAlphabetFragment.AlphabetFragmentSubcomponent.Factory> alphabetFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindRecentFragment.RecentFragmentSubcomponent.Factory> recentFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindBottomPLayerFragment.BottomPlayerFragmentSubcomponent.Factory> bottomPlayerFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindFullPLayerFragment.FullPlayerFragmentSubcomponent.Factory> fullPlayerFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindBottomPLayerLiveFragment.BottomPlayerLiveFragmentSubcomponent.Factory> bottomPlayerLiveFragmentSubcomponentFactoryProvider;

    Provider<FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is forwarded to initialize, which does not read it. The instance to
     * fill is given again to inject.
     */
    MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity activity) {
      // The provider objects created in initialize read appComponentImpl only when their get()
      // runs, so they always see the value set here.
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    /**
     * Rebuilds a 21-entry map on every call. It holds the four application-level entries for
     * MainActivity and the three services, plus the seventeen fragment entries of this
     * subcomponent, so a lookup through this injector still resolves those four classes. The raw
     * casts let the typed providers stand as values of the wildcard factory type. A class with no
     * entry here has no injector in this map, and DispatchingAndroidInjector's inject throws for
     * it.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(AppMediaCompanionService.class, (Provider) appComponentImpl.appMediaCompanionServiceSubcomponentFactoryProvider).put(MediaBrowserService.class, (Provider) appComponentImpl.mediaBrowserServiceSubcomponentFactoryProvider).put(CSpanMessagingService.class, (Provider) appComponentImpl.cSpanMessagingServiceSubcomponentFactoryProvider).put(MainActivityFragment.class, (Provider) mainActivityFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentFactoryProvider).put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentFactoryProvider).put(PodcastFragment.class, (Provider) podcastFragmentSubcomponentFactoryProvider).put(EpisodeFragment.class, (Provider) episodeFragmentSubcomponentFactoryProvider).put(EpisodeDownloadFragment.class, (Provider) episodeDownloadFragmentSubcomponentFactoryProvider).put(DownloadFragment.class, (Provider) downloadFragmentSubcomponentFactoryProvider).put(SingleScheduleFragment.class, (Provider) singleScheduleFragmentSubcomponentFactoryProvider).put(SleepTimerFragment.class, (Provider) sleepTimerFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(AlphabetFragment.class, (Provider) alphabetFragmentSubcomponentFactoryProvider).put(RecentFragment.class, (Provider) recentFragmentSubcomponentFactoryProvider).put(BottomPlayerFragment.class, (Provider) bottomPlayerFragmentSubcomponentFactoryProvider).put(FullPlayerFragment.class, (Provider) fullPlayerFragmentSubcomponentFactoryProvider).put(BottomPlayerLiveFragment.class, (Provider) bottomPlayerLiveFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a new map and a new DispatchingAndroidInjector. The activity and every
     * fragment get their own injector object, but all of them resolve through the same provider
     * fields. The second, empty map leaves nothing to match by class name, so lookups go by Class
     * only.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each provider's get() constructs a new factory object, so factories are never cached. They
     * hold only the two component references, so this costs one allocation per injection.
     */
    private void initialize(final MainActivity activity) {
      this.mainActivityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindMainActivityFragment.MainActivityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindMainActivityFragment.MainActivityFragmentSubcomponent.Factory get() {
          // mainActivitySubcomponentImpl is this subcomponent's self-reference field. Inside the
          // anonymous class a plain this would name the provider instead.
          return new MainActivityFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          // Every fragment factory is tied to this MainActivity subcomponent, so fragments
          // injected through it see this activity's dispatch map.
          return new HomeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.scheduleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory get() {
          return new ScheduleFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.podcastListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.Factory get(
            ) {
          return new PodcastListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.podcastFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent.Factory get() {
          return new PodcastFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.episodeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindEpisodeFragment.EpisodeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindEpisodeFragment.EpisodeFragmentSubcomponent.Factory get() {
          return new EpisodeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.episodeDownloadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindEpisodeDownloadFragment.EpisodeDownloadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindEpisodeDownloadFragment.EpisodeDownloadFragmentSubcomponent.Factory get(
            ) {
          return new EpisodeDownloadFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.downloadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory get() {
          return new DownloadFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.singleScheduleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSingleScheduleFragment.SingleScheduleFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindSingleScheduleFragment.SingleScheduleFragmentSubcomponent.Factory get(
            ) {
          // SingleScheduleFragment's factory follows the same pattern; its subcomponent differs
          // only in how the view model is supplied.
          return new SingleScheduleFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.sleepTimerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSleepTimerFragment.SleepTimerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindSleepTimerFragment.SleepTimerFragmentSubcomponent.Factory get() {
          return new SleepTimerFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.alphabetFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAlphabetFragment.AlphabetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindAlphabetFragment.AlphabetFragmentSubcomponent.Factory get() {
          return new AlphabetFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.recentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindRecentFragment.RecentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindRecentFragment.RecentFragmentSubcomponent.Factory get() {
          return new RecentFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.bottomPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindBottomPLayerFragment.BottomPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindBottomPLayerFragment.BottomPlayerFragmentSubcomponent.Factory get(
            ) {
          // The bottom, full and live player fragments each get their own factory even though they
          // share most of their dependencies.
          return new BottomPlayerFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.fullPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindFullPLayerFragment.FullPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindFullPLayerFragment.FullPlayerFragmentSubcomponent.Factory get() {
          return new FullPlayerFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.bottomPlayerLiveFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindBottomPLayerLiveFragment.BottomPlayerLiveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindBottomPLayerLiveFragment.BottomPlayerLiveFragmentSubcomponent.Factory get(
            ) {
          return new BottomPlayerLiveFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory get() {
          // Last of the seventeen. All must be assigned before dispatchingAndroidInjectorOfObject
          // is first called from injectMainActivity.
          return new SplashFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MainActivity activity) {
      // Called with the activity that needs its fields filled. It delegates so the injection steps
      // stay in one private method.
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The injector given to the activity carries the fragment entries. Fragments attached to
      // this activity find their subcomponents through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider is DoubleCheck-scoped, so the activity and every fragment share
      // one ViewModelFactory holding the view model map.
      MainActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fills MainActivityFragment with a dispatching injector, the shared ViewModelFactory and
   * Picasso.
   */
  private static final class MainActivityFragmentSubcomponentImpl implements FragmentBuilderModule_BindMainActivityFragment.MainActivityFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MainActivityFragmentSubcomponentImpl mainActivityFragmentSubcomponentImpl = this;

    MainActivityFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainActivityFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(MainActivityFragment fragment) {
      injectMainActivityFragment(fragment);
    }

    private MainActivityFragment injectMainActivityFragment(MainActivityFragment instance) {
      // A new dispatching injector is built for the fragment, but it is backed by the
      // activity-level provider fields, so child fragments resolve exactly as they would under the
      // activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // MainActivityFragment sets its factory through its own injector rather than the
      // BaseFragment one.
      MainActivityFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // Picasso is built by AppModule with access to the same scoped OkHttpClient provider that
      // the web service uses, and it is a single shared instance.
      MainActivityFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * Injects HomeFragment with only the two fields common to most fragments here.
   */
  private static final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, HomeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The injector is set before the other fields, matching the order used for every fragment in
      // this component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // BaseFragment_MembersInjector fills the factory field declared on the shared base class.
      // Fragments injected only this way rely on that base field for their view models.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * ScheduleFragment receives the same two common fields as HomeFragment.
   */
  private static final class ScheduleFragmentSubcomponentImpl implements FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ScheduleFragmentSubcomponentImpl scheduleFragmentSubcomponentImpl = this;

    ScheduleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ScheduleFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ScheduleFragment fragment) {
      injectScheduleFragment(fragment);
    }

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory resolves ScheduleViewModel from the map. That view model's provider is
      // unscoped, so each request builds it with a new ScheduleRepository.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * PodcastListFragment gets the common fields plus Picasso.
   */
  private static final class PodcastListFragmentSubcomponentImpl implements FragmentBuilderModule_BindPodcastListFragment.PodcastListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PodcastListFragmentSubcomponentImpl podcastListFragmentSubcomponentImpl = this;

    PodcastListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PodcastListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(PodcastListFragment fragment) {
      injectPodcastListFragment(fragment);
    }

    private PodcastListFragment injectPodcastListFragment(PodcastListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // Same Picasso object as every other fragment that asks for it.
      PodcastListFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * PodcastFragment gets the common fields, a second factory field, Picasso and the
   * DownloadManager.
   */
  private static final class PodcastFragmentSubcomponentImpl implements FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PodcastFragmentSubcomponentImpl podcastFragmentSubcomponentImpl = this;

    PodcastFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PodcastFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(PodcastFragment fragment) {
      injectPodcastFragment(fragment);
    }

    private PodcastFragment injectPodcastFragment(PodcastFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // The ViewModelFactory is written twice, once through the base-class injector and once
      // through PodcastFragment's own. Both calls return the same scoped instance, so the two
      // fields hold one object.
      PodcastFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      PodcastFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      // Shared DownloadManager, built from the Context and Moshi on its first use.
      PodcastFragment_MembersInjector.injectDownloadManager(instance, appComponentImpl.downloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * EpisodeFragment gets the common fields plus both managers.
   */
  private static final class EpisodeFragmentSubcomponentImpl implements FragmentBuilderModule_BindEpisodeFragment.EpisodeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final EpisodeFragmentSubcomponentImpl episodeFragmentSubcomponentImpl = this;

    EpisodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, EpisodeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(EpisodeFragment fragment) {
      injectEpisodeFragment(fragment);
    }

    private EpisodeFragment injectEpisodeFragment(EpisodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // AudioManager is scoped, so this is the instance the services also hold.
      EpisodeFragment_MembersInjector.injectAudioManager(instance, appComponentImpl.audioManagerProvider.get());
      EpisodeFragment_MembersInjector.injectDownloadManager(instance, appComponentImpl.downloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * EpisodeDownloadFragment writes the factory twice like PodcastFragment, then adds both
   * managers.
   */
  private static final class EpisodeDownloadFragmentSubcomponentImpl implements FragmentBuilderModule_BindEpisodeDownloadFragment.EpisodeDownloadFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final EpisodeDownloadFragmentSubcomponentImpl episodeDownloadFragmentSubcomponentImpl = this;

    EpisodeDownloadFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        EpisodeDownloadFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(EpisodeDownloadFragment fragment) {
      injectEpisodeDownloadFragment(fragment);
    }

    private EpisodeDownloadFragment injectEpisodeDownloadFragment(EpisodeDownloadFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // Second assignment of the same ViewModelFactory object, into the field
      // EpisodeDownloadFragment declares itself.
      EpisodeDownloadFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      EpisodeDownloadFragment_MembersInjector.injectAudioManager(instance, appComponentImpl.audioManagerProvider.get());
      EpisodeDownloadFragment_MembersInjector.injectDownloadManager(instance, appComponentImpl.downloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * DownloadFragment needs only the common base-class fields.
   */
  private static final class DownloadFragmentSubcomponentImpl implements FragmentBuilderModule_BindDownloadFragment.DownloadFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final DownloadFragmentSubcomponentImpl downloadFragmentSubcomponentImpl = this;

    DownloadFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DownloadFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(DownloadFragment fragment) {
      injectDownloadFragment(fragment);
    }

    private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SingleScheduleFragment skips the BaseFragment injector and sets its own factory field, then
   * receives a ready-built view model.
   */
  private static final class SingleScheduleFragmentSubcomponentImpl implements FragmentBuilderModule_BindSingleScheduleFragment.SingleScheduleFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SingleScheduleFragmentSubcomponentImpl singleScheduleFragmentSubcomponentImpl = this;

    SingleScheduleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SingleScheduleFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SingleScheduleFragment fragment) {
      injectSingleScheduleFragment(fragment);
    }

    private SingleScheduleFragment injectSingleScheduleFragment(SingleScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SingleScheduleFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // The view model is built directly by singleScheduleViewModel(), not taken from the factory
      // map. Each injection gets a new SingleScheduleViewModel over a new ScheduleRepository,
      // separate from any SingleScheduleViewModel the factory itself might create.
      SingleScheduleFragment_MembersInjector.injectViewModel(instance, appComponentImpl.singleScheduleViewModel());
      return instance;
    }
  }

  /**
   * SleepTimerFragment gets the common fields plus TimerUtil and CountDownManager.
   */
  private static final class SleepTimerFragmentSubcomponentImpl implements FragmentBuilderModule_BindSleepTimerFragment.SleepTimerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SleepTimerFragmentSubcomponentImpl sleepTimerFragmentSubcomponentImpl = this;

    SleepTimerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SleepTimerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SleepTimerFragment fragment) {
      injectSleepTimerFragment(fragment);
    }

    private SleepTimerFragment injectSleepTimerFragment(SleepTimerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // Same TimerUtil as the companion service and FullPlayerFragment.
      SleepTimerFragment_MembersInjector.injectTimerUtil(instance, appComponentImpl.provideTimerUtilProvider.get());
      // Same CountDownManager the companion service holds, so both see one countdown object.
      SleepTimerFragment_MembersInjector.injectCountDownManager(instance, appComponentImpl.countDownManagerProvider.get());
      return instance;
    }
  }

  /**
   * AboutFragment needs only the common base-class fields.
   */
  private static final class AboutFragmentSubcomponentImpl implements FragmentBuilderModule_BindAboutFragment.AboutFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    AboutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AboutFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AlphabetFragment gets the common fields plus Picasso and both managers.
   */
  private static final class AlphabetFragmentSubcomponentImpl implements FragmentBuilderModule_BindAlphabetFragment.AlphabetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AlphabetFragmentSubcomponentImpl alphabetFragmentSubcomponentImpl = this;

    AlphabetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AlphabetFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AlphabetFragment fragment) {
      injectAlphabetFragment(fragment);
    }

    private AlphabetFragment injectAlphabetFragment(AlphabetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      AlphabetFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      // Getting AudioManager here may create it, and the Context behind it, if no earlier
      // injection has.
      AlphabetFragment_MembersInjector.injectAudioManager(instance, appComponentImpl.audioManagerProvider.get());
      AlphabetFragment_MembersInjector.injectDownloadManager(instance, appComponentImpl.downloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * RecentFragment is injected with exactly the same dependencies as AlphabetFragment.
   */
  private static final class RecentFragmentSubcomponentImpl implements FragmentBuilderModule_BindRecentFragment.RecentFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final RecentFragmentSubcomponentImpl recentFragmentSubcomponentImpl = this;

    RecentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RecentFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(RecentFragment fragment) {
      injectRecentFragment(fragment);
    }

    private RecentFragment injectRecentFragment(RecentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      RecentFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      RecentFragment_MembersInjector.injectAudioManager(instance, appComponentImpl.audioManagerProvider.get());
      RecentFragment_MembersInjector.injectDownloadManager(instance, appComponentImpl.downloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * BottomPlayerFragment writes the same ViewModelFactory into the base field and into its own
   * field.
   */
  private static final class BottomPlayerFragmentSubcomponentImpl implements FragmentBuilderModule_BindBottomPLayerFragment.BottomPlayerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final BottomPlayerFragmentSubcomponentImpl bottomPlayerFragmentSubcomponentImpl = this;

    BottomPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        BottomPlayerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(BottomPlayerFragment fragment) {
      injectBottomPlayerFragment(fragment);
    }

    private BottomPlayerFragment injectBottomPlayerFragment(BottomPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // Returns the scoped factory already assigned one line earlier, so both fields refer to one
      // object.
      BottomPlayerFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * FullPlayerFragment gets the common fields plus TimerUtil and Picasso.
   */
  private static final class FullPlayerFragmentSubcomponentImpl implements FragmentBuilderModule_BindFullPLayerFragment.FullPlayerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FullPlayerFragmentSubcomponentImpl fullPlayerFragmentSubcomponentImpl = this;

    FullPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        FullPlayerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(FullPlayerFragment fragment) {
      injectFullPlayerFragment(fragment);
    }

    private FullPlayerFragment injectFullPlayerFragment(FullPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // Shared TimerUtil, which the FullPlayerViewModel provider also receives.
      FullPlayerFragment_MembersInjector.injectTimerUtil(instance, appComponentImpl.provideTimerUtilProvider.get());
      FullPlayerFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * BottomPlayerLiveFragment needs only the common base-class fields.
   */
  private static final class BottomPlayerLiveFragmentSubcomponentImpl implements FragmentBuilderModule_BindBottomPLayerLiveFragment.BottomPlayerLiveFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final BottomPlayerLiveFragmentSubcomponentImpl bottomPlayerLiveFragmentSubcomponentImpl = this;

    BottomPlayerLiveFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        BottomPlayerLiveFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(BottomPlayerLiveFragment fragment) {
      injectBottomPlayerLiveFragment(fragment);
    }

    private BottomPlayerLiveFragment injectBottomPlayerLiveFragment(
        BottomPlayerLiveFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SplashFragment uses its own injector for the factory field instead of the BaseFragment one.
   */
  private static final class SplashFragmentSubcomponentImpl implements FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SplashFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SplashFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Root scope holding every application-level provider. Subcomponents keep a reference to it and
   * read these package-private fields directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference, so the anonymous Provider classes created in initialize can pass the
     * component on; inside them, this names the provider.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Scoped, so every injection of it receives the same MutableLiveData<Boolean> object.
     */
    Provider<MutableLiveData<Boolean>> provideMainActivityRunningProvider;

    /**
     * Derived from the seeded LibApplication through AppModule. Almost every other scoped object
     * here is built from it.
     */
    Provider<Context> provideContextProvider;

    Provider<AudioManager> audioManagerProvider;

    Provider<Picasso> providePicassoProvider;

    Provider<CspanAppStatusService> providesCspanAppStatusServiceProvider;

    Provider<Gson> providesGsonProvider;

    Provider<SharedPreferencesManager> providesSharedPreferencesManagerProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<BottomPlayerViewModel> bottomPlayerViewModelProvider;

    /**
     * Unscoped: each get() yields a new ScheduleRepository, so ScheduleViewModel and
     * SingleScheduleViewModel instances created through the map never share one.
     */
    Provider<ScheduleRepository> scheduleRepositoryProvider;

    Provider<ScheduleViewModel> scheduleViewModelProvider;

    Provider<SingleScheduleViewModel> singleScheduleViewModelProvider;

    /**
     * Built from the OkHttp cache provider. Both the web service and Picasso are wired to this one
     * client.
     */
    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<WebService> provideWebserviceProvider;

    Provider<TimerUtil> provideTimerUtilProvider;

    Provider<DownloadManager> downloadManagerProvider;

    Provider<CountDownManager> countDownManagerProvider;

    Provider<SleepTimerViewModel> sleepTimerViewModelProvider;

    Provider<AboutViewModel> aboutViewModelProvider;

    Provider<AlpViewModel> alpViewModelProvider;

    /**
     * Not part of the view model map. It is only passed into the FullPlayerViewModel provider.
     */
    Provider<EpisodeDownloadViewModelExtension> episodeDownloadViewModelExtensionProvider;

    Provider<FullPlayerViewModel> fullPlayerViewModelProvider;

    Provider<BottomPlayerLiveViewModel> bottomPlayerLiveViewModelProvider;

    /**
     * Wraps the LibApplication passed to the Builder. It is the root input for the Context
     * provider.
     */
    Provider<LibApplication> seedInstanceProvider;

    Provider<ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent.Factory> appMediaCompanionServiceSubcomponentFactoryProvider;

    Provider<ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent.Factory> mediaBrowserServiceSubcomponentFactoryProvider;

    Provider<ServiceBuilderModule_ContributeCSpanMessagingService.CSpanMessagingServiceSubcomponent.Factory> cSpanMessagingServiceSubcomponentFactoryProvider;

    Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<PodcastViewModel> podcastViewModelProvider;

    Provider<DownloadViewModel> downloadViewModelProvider;

    Provider<SimpleXmlConverterFactory> provideSimpleXmlConverterFactoryProvider;

    Provider<Moshi> provideMoshiProvider;

    Provider<PodcastRepository> podcastRepositoryProvider;

    Provider<Cache> getOkHttpCacheProvider;

    /**
     * Declared raw because the MapProviderFactory result is stored through raw casts. It yields a
     * Map from view model class to Provider of ViewModel for ViewModelFactory.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Scoped. The activity and every fragment receive this one factory instance.
     */
    Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Wiring is split into two passes that must run in this order. initialize2 reads providers
     * that initialize assigns, such as provideContextProvider, audioManagerProvider,
     * provideMoshiProvider and downloadManagerProvider. Reversing them would pass null where those
     * providers are expected, because each create call reads the field's current value.
     */
    AppComponentImpl(AppModule appModuleParam, LibApplication seedInstanceParam) {
      initialize(appModuleParam, seedInstanceParam);
      initialize2(appModuleParam, seedInstanceParam);

    }

    /**
     * Only the activity and the three services are reachable from the application's injector.
     * Fragments resolve through MainActivity's own injector, which adds its seventeen entries to
     * these four.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, AppMediaCompanionService.class, (Provider) appMediaCompanionServiceSubcomponentFactoryProvider, MediaBrowserService.class, (Provider) mediaBrowserServiceSubcomponentFactoryProvider, CSpanMessagingService.class, (Provider) cSpanMessagingServiceSubcomponentFactoryProvider);
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new map and injector on every call. In this class it is called once per LibApplication
      // injection.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Builds a ScheduleRepository without going through scheduleRepositoryProvider. newInstance
     * constructs it with no arguments, then injectScheduleRepository sets its web service field.
     * Each call makes a new repository.
     */
    ScheduleRepository scheduleRepository() {
      return injectScheduleRepository(ScheduleRepository_Factory.newInstance());
    }

    SingleScheduleViewModel singleScheduleViewModel() {
      // Wraps a fresh repository in a new view model. In the code shown, only
      // SingleScheduleFragment injection calls it.
      return new SingleScheduleViewModel(scheduleRepository());
    }

    /**
     * Assigns the first group of providers. Each line may only use fields assigned on earlier
     * lines, since create reads the field value at that moment.
     */
    private void initialize(final AppModule appModuleParam,
        final LibApplication seedInstanceParam) {
      // The four top-level factory providers read nothing but appComponentImpl when get() runs, so
      // they can come first. Each get() builds a new factory.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.appMediaCompanionServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent.Factory get(
            ) {
          return new AppMediaCompanionServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.mediaBrowserServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent.Factory get(
            ) {
          return new MediaBrowserServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.cSpanMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeCSpanMessagingService.CSpanMessagingServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilderModule_ContributeCSpanMessagingService.CSpanMessagingServiceSubcomponent.Factory get(
            ) {
          return new CSpanMessagingServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // InstanceFactory wraps the application that already exists so it can feed provider-based
      // factories. It returns that same object on every get().
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // DoubleCheck makes the provider lazy and memoised: the module method runs on the first
      // get(), and later calls return the same result, with locking so two concurrent first calls
      // still yield one instance. The same wrapper marks every app-wide singleton below.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider));
      // AudioManager needs the Context provider assigned on the previous line.
      this.audioManagerProvider = DoubleCheck.provider(AudioManager_Factory.create(provideContextProvider));
      // HomeViewModel is unscoped, so each request builds a new one around the shared
      // AudioManager.
      this.homeViewModelProvider = HomeViewModel_Factory.create(audioManagerProvider);
      // The cache needs the Context, the client needs the cache, and the web service needs the
      // client and the XML converter, so these four lines must stay in this order.
      this.getOkHttpCacheProvider = DoubleCheck.provider(AppModule_GetOkHttpCacheFactory.create(appModuleParam, provideContextProvider));
      this.getOkHttpClientProvider = DoubleCheck.provider(AppModule_GetOkHttpClientFactory.create(appModuleParam, getOkHttpCacheProvider));
      this.provideSimpleXmlConverterFactoryProvider = DoubleCheck.provider(AppModule_ProvideSimpleXmlConverterFactoryFactory.create(appModuleParam));
      this.provideWebserviceProvider = DoubleCheck.provider(AppModule_ProvideWebserviceFactory.create(appModuleParam, getOkHttpClientProvider, provideSimpleXmlConverterFactoryProvider));
      // Unscoped repository over the scoped web service. Every ScheduleRepository shares one
      // WebService.
      this.scheduleRepositoryProvider = ScheduleRepository_Factory.create(provideWebserviceProvider);
      // Each ScheduleViewModel from the map gets a new repository, because the provider it is
      // given is unscoped.
      this.scheduleViewModelProvider = ScheduleViewModel_Factory.create(scheduleRepositoryProvider);
      // PodcastRepository is scoped, unlike ScheduleRepository, so the media browser service and
      // PodcastViewModel share one.
      this.podcastRepositoryProvider = DoubleCheck.provider(PodcastRepository_Factory.create(provideWebserviceProvider));
      // Moshi is assigned before the download manager and the app status service, which both take
      // it.
      this.provideMoshiProvider = DoubleCheck.provider(AppModule_ProvideMoshiFactory.create(appModuleParam));
      this.downloadManagerProvider = DoubleCheck.provider(DownloadManager_Factory.create(provideContextProvider, provideMoshiProvider));
      // PodcastViewModel needs the repository and both managers, so it follows all three
      // assignments.
      this.podcastViewModelProvider = PodcastViewModel_Factory.create(podcastRepositoryProvider, downloadManagerProvider, audioManagerProvider);
      this.downloadViewModelProvider = DownloadViewModel_Factory.create(downloadManagerProvider, audioManagerProvider);
      // The app status service is built from the Context and Moshi, and is shared.
      this.providesCspanAppStatusServiceProvider = DoubleCheck.provider(AppModule_ProvidesCspanAppStatusServiceFactory.create(appModuleParam, provideContextProvider, provideMoshiProvider));
      // Gson exists only to feed the SharedPreferencesManager on the next line, in the code shown.
      this.providesGsonProvider = DoubleCheck.provider(AppModule_ProvidesGsonFactory.create(appModuleParam));
      this.providesSharedPreferencesManagerProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesManagerFactory.create(appModuleParam, provideContextProvider, providesGsonProvider));
      // MainViewModel combines AudioManager, the app status service and the preferences manager,
      // all assigned above.
      this.mainViewModelProvider = MainViewModel_Factory.create(audioManagerProvider, providesCspanAppStatusServiceProvider, providesSharedPreferencesManagerProvider);
      this.bottomPlayerViewModelProvider = BottomPlayerViewModel_Factory.create(audioManagerProvider, downloadManagerProvider);
      // SingleScheduleViewModel's map entry. Like ScheduleViewModel, it gets a new repository from
      // the unscoped provider on each creation.
      this.singleScheduleViewModelProvider = SingleScheduleViewModel_Factory.create(scheduleRepositoryProvider);
    }

    /**
     * Second wiring pass. It depends on the Context, Moshi, AudioManager, DownloadManager and
     * OkHttpClient providers from the first pass.
     */
    private void initialize2(final AppModule appModuleParam,
        final LibApplication seedInstanceParam) {
      // TimerUtil is scoped and needs only the module. It is shared by the companion service, two
      // fragments and two view model providers.
      this.provideTimerUtilProvider = DoubleCheck.provider(AppModule_ProvideTimerUtilFactory.create(appModuleParam));
      // CountDownManager must follow both TimerUtil and AudioManager, which it takes as inputs.
      this.countDownManagerProvider = DoubleCheck.provider(CountDownManager_Factory.create(provideContextProvider, provideTimerUtilProvider, audioManagerProvider));
      // SleepTimerViewModel takes five providers, including the scoped CountDownManager assigned
      // just above.
      this.sleepTimerViewModelProvider = SleepTimerViewModel_Factory.create(provideContextProvider, provideMoshiProvider, audioManagerProvider, provideTimerUtilProvider, countDownManagerProvider);
      this.aboutViewModelProvider = AboutViewModel_Factory.create(audioManagerProvider);
      this.alpViewModelProvider = AlpViewModel_Factory.create(downloadManagerProvider, audioManagerProvider);
      // Unscoped, so each FullPlayerViewModel receives its own extension over the shared
      // DownloadManager.
      this.episodeDownloadViewModelExtensionProvider = EpisodeDownloadViewModelExtension_Factory.create(downloadManagerProvider);
      // Must follow the extension provider, which it takes as its fourth input.
      this.fullPlayerViewModelProvider = FullPlayerViewModel_Factory.create(audioManagerProvider, downloadManagerProvider, provideTimerUtilProvider, episodeDownloadViewModelExtensionProvider);
      this.bottomPlayerLiveViewModelProvider = BottomPlayerLiveViewModel_Factory.create(audioManagerProvider);
      // Twelve view model classes map to their providers, and builder(12) sizes the map for
      // exactly these entries. Every provider here is unscoped, so each get() builds a new view
      // model, while scoped inputs such as AudioManager stay shared. A view model class missing
      // here has no provider in the map handed to ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(ScheduleViewModel.class, (Provider) scheduleViewModelProvider).put(PodcastViewModel.class, (Provider) podcastViewModelProvider).put(DownloadViewModel.class, (Provider) downloadViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(BottomPlayerViewModel.class, (Provider) bottomPlayerViewModelProvider).put(SingleScheduleViewModel.class, (Provider) singleScheduleViewModelProvider).put(SleepTimerViewModel.class, (Provider) sleepTimerViewModelProvider).put(AboutViewModel.class, (Provider) aboutViewModelProvider).put(AlpViewModel.class, (Provider) alpViewModelProvider).put(FullPlayerViewModel.class, (Provider) fullPlayerViewModelProvider).put(BottomPlayerLiveViewModel.class, (Provider) bottomPlayerLiveViewModelProvider).build();
      // Must come after the map is built, since the factory is created from the map provider's
      // current value.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Picasso is wired with the same scoped client provider as the web service, so it must
      // follow that client's assignment.
      this.providePicassoProvider = DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(appModuleParam, provideContextProvider, getOkHttpClientProvider));
      // Needs only the module, so its position in this pass does not matter for ordering.
      this.provideMainActivityRunningProvider = DoubleCheck.provider(AppModule_ProvideMainActivityRunningFactory.create(appModuleParam));
    }

    @Override
    public void inject(LibApplication application) {
      // Entry point called with the application. It fills the fields every later Android injection
      // depends on.
      injectLibApplication(application);
    }

    private LibApplication injectLibApplication(LibApplication instance) {
      // Gives the application the four-entry injector, the root of all service and MainActivity
      // injection.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Hands the component itself to the application, so code holding the application can reach
      // the component directly.
      LibApplication_MembersInjector.injectAppComponent(instance, appComponentImpl);
      return instance;
    }

    private ScheduleRepository injectScheduleRepository(ScheduleRepository instance) {
      // The web service comes from the scoped provider, so it is the same WebService that
      // PodcastRepository and the unscoped repositories receive.
      ScheduleRepository_MembersInjector.injectWebService(instance, provideWebserviceProvider.get());
      return instance;
    }
  }
}
