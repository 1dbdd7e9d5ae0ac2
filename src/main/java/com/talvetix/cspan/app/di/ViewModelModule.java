/*
 * Dagger module that makes the app's view models available by class. One binding exposes
 * ViewModelFactory as the ViewModelProvider.Factory. Each other binding adds one concrete view
 * model to a map multibinding, keyed by its class through @ViewModelKey. @Binds methods have no
 * body: Dagger supplies the parameter as the declared return type, so every view model listed must
 * itself be injectable, as AlpViewModel is through its @Inject constructor.
 */
package com.talvetix.cspan.app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.about.AboutViewModel;
import com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel;
import com.talvetix.cspan.app.bottom.BottomPlayerViewModel;
import com.talvetix.cspan.app.download.AlpViewModel;
import com.talvetix.cspan.app.download.DownloadViewModel;
import com.talvetix.cspan.app.home.HomeViewModel;
import com.talvetix.cspan.app.player.FullPlayerViewModel;
import com.talvetix.cspan.app.podcast.PodcastViewModel;
import com.talvetix.cspan.app.schedule.ScheduleViewModel;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel;
import com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract class ViewModelModule {

    // IMPORTANT:  Remember to bind any ViewModel you create using the @ViewModelKey annotation
    // so the Dagger2 Map multibinding can keep a map of ViewModels being used

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);


    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DownloadViewModel.class)
    abstract ViewModel bindDownloadViewModel(DownloadViewModel downloadViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ScheduleViewModel.class)
    abstract ViewModel bindScheduleViewModel(ScheduleViewModel scheduleViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FullPlayerViewModel.class)
    abstract ViewModel bindFullPlayerViewModel(FullPlayerViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PodcastViewModel.class)
    abstract ViewModel bindPodcastViewModel(PodcastViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SingleScheduleViewModel.class)
    abstract ViewModel bindSingleScheduleViewModel(SingleScheduleViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BottomPlayerViewModel.class)
    abstract ViewModel bindBottomPlayerViewModel(BottomPlayerViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BottomPlayerLiveViewModel.class)
    abstract ViewModel bindBottomPlayerLiveViewModel(BottomPlayerLiveViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel.class)
    abstract ViewModel bindAboutViewModel(AboutViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SleepTimerViewModel.class)
    abstract ViewModel bindSleepTimerViewModel(SleepTimerViewModel viewModel);
    /**
     * AlphabetFragment passes AlpViewModel.class to its base fragment, so this key must match that
     * class exactly.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlpViewModel.class)
    abstract ViewModel bindAlpViewModel(AlpViewModel viewModel);
}
