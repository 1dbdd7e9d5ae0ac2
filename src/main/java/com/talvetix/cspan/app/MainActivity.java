/*
 * Hosts the app's single screen: a main container swapped by the bottom tabs, a full-screen
 * container for the about and sleep-timer pages pushed on the back stack, a login container for
 * the splash, and a bottom player slot. Most behaviour is driven by LiveData on MainViewModel,
 * which initOtherViews obtains inside onCreate before any observer is registered; the observers
 * then decide which fragments to commit and how the app bar shows. Every fragment transaction is
 * gated by canDoFragments, cleared in onSaveInstanceState and set again in onResumeFragments.
 * Shared preferences hold an upgrade marker and a notification-permission flag, and an app status
 * from the view model can raise a StatusDialog.
 */
package com.talvetix.cspan.app;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.about.AboutFragment;
import com.talvetix.cspan.app.bottom.BottomPlayerFragment;
import com.talvetix.cspan.app.bottom.BottomPlayerLiveFragment;
import com.talvetix.cspan.app.databinding.ActivityMainBinding;
import com.talvetix.cspan.app.download.DownloadFragment;
import com.talvetix.cspan.app.firebase.CSpanMessagingService;
import com.talvetix.cspan.app.home.HomeFragment;
import com.talvetix.cspan.app.podcast.PodcastListFragment;
import com.talvetix.cspan.app.repo.CspanAppStatusService;
import com.talvetix.cspan.app.schedule.ScheduleFragment;
import com.talvetix.cspan.app.sleeptimer.SleepTimerFragment;
import com.talvetix.cspan.app.splash.SplashFragment;
import com.talvetix.cspan.app.util.LiveDataObservableBoolean;
import com.talvetix.cspan.app.widget.MainViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Also acts as the MainViewModelProvider, handing its view model to code that asks for it.
 */
public class MainActivity extends DaggerAppCompatActivity
        implements View.OnClickListener, MainViewModelProvider {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * One preference file holds both the version marker read in onStart and the
     * notification-permission flag, so onStart's clear wipes both.
     */
    private static final String PREFS_NAME = "sleeptimerprefs";

    /**
     * Written only when the user denies the notification permission, which stops
     * checkNotificationPermission from asking again until a version reset clears it.
     */
    private static final String PREFS_ASKED_NOTIFICATION_PERMISSION = "askednotificationpermission";

    /**
     * Fourteen days in milliseconds, 1,209,600,000. The first four factors give 86,400,000, which
     * fits in an int, and the 14L makes the last multiplication a long one.
     */
    private static final long TWO_WEEKS = 1000 * 60 * 60 * 24 * 14L;

    /**
     * False from onSaveInstanceState until the next onResumeFragments. Transactions are skipped
     * while it is false, because committing after state is saved throws IllegalStateException.
     */
    private boolean canDoFragments = true;

    private ActivityMainBinding binding;
    private MainViewModel viewModel;
    private SharedPreferences sharedPreferences;
    /**
     * Set when a status dialog is shown. The next onResumeFragments uses it to remove the splash
     * and then resets it.
     */
    private boolean appDialogShowing;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Used only for the delayed toolbar refresh after back-stack changes.
     */
    private final Handler mHandler = new Handler();

    /**
     * Registered in a field initializer so it exists before the activity starts, as the result API
     * requires. A grant stores nothing, while a denial stores the flag so the request is not
     * repeated.
     */
    private final ActivityResultLauncher<String> requestNotificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        Log.d(TAG, "notification permissions " + (isGranted ? "granted" : "denied"));
                        if (!isGranted) {
                            sharedPreferences.edit().putBoolean(PREFS_ASKED_NOTIFICATION_PERMISSION, true).apply();
                        }
                    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: the Dagger base class injects viewModelFactory here, and initOtherViews
        // needs it.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);

        // Read once, before any insets arrive, so each insets pass adds the bottom inset to the
        // original height rather than to an already grown one. For example, 56 px plus a 48 px
        // inset gives 104 px with 48 px of bottom padding, and a repeat pass with 48 still gives
        // 104.
        int navHeight = binding.bottomNav.bottomNavMenu.getLayoutParams().height;
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNav.bottomNavMenu, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = navHeight + systemBarsInsets.bottom;
            v.setLayoutParams(layoutParams);
            v.setPadding(0, 0, 0, systemBarsInsets.bottom);
            return insets;
        });

        binding.btHeader.setSelected(true);
        // Starts with the live-stream player; updateBottomPlayer swaps it only when playback
        // begins.
        bottomPlayer(BottomPlayerLiveFragment.getInstance(""));
        // The permission callback, onStart and the delayed permission check all read this field,
        // so it must be set here in onCreate.
        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Shows home at once; the splash observer below navigates home again when the splash ends.
        navigate(HomeFragment.getInstance());
        binding.appBarLayout.setVisibility(View.GONE);

        binding.bottomNav.menuHome.setSelected(true);
        binding.bottomNav.menuHome.setOnClickListener(this);
        binding.bottomNav.menuSched.setOnClickListener(this);
        binding.bottomNav.menuPodcast.setOnClickListener(this);
        binding.bottomNav.menuDownload.setOnClickListener(this);

        CSpanMessagingService.initialize(this);

        // Must run before the observers below because it creates viewModel; called any later, they
        // would dereference null.
        initOtherViews();

        // Starts the splash timer: the observer flips the value back after 3000 ms. The splash
        // fragment itself is added only through the VIEW_SPLASH tab case; this observer only
        // removes it and goes home.
        viewModel.setShowSplash(true);
        viewModel.getShowSplash().observe(this, show -> {
            Log.d(TAG, "Show Splash : " + show);
            if (show) {
                new Handler().postDelayed(() -> {
                    viewModel.setShowSplash(false);
                }, 3000);

            } else {
                hideSplashScreen();
                navigate(HomeFragment.getInstance());
            }
        });

        viewModel.getSelectedTab().observe(this, selected -> {
            // Null is treated as VIEW_HOME; values not listed leave the screen unchanged.
            switch (selected != null ? selected : MainViewModel.VIEW_HOME) {
                case MainViewModel.VIEW_HOME:
                    binding.appBarLayout.setVisibility(View.GONE);
                    break;

                case MainViewModel.VIEW_SPLASH:
                    showSplashScreen();
                    binding.appBarLayout.setVisibility(View.GONE);
                    break;

                case MainViewModel.VIEW_INFO:
                    showFullScreenFragment(new AboutFragment());
                    binding.appBarLayout.setVisibility(View.INVISIBLE);
                    break;

                // Same fragment as VIEW_INFO, but the app bar visibility is left as it is.
                case MainViewModel.VIEW_HOME_INFO:
                    showFullScreenFragment(new AboutFragment());
                    break;

                case MainViewModel.VIEW_SLEEP_TIMER:
                    showFullScreenFragment(new SleepTimerFragment());
                    break;
            }
        });

        // Playing and stream are each combined with the other's current value, so a change to
        // either one re-evaluates the bottom player; null counts as false.
        viewModel.getPlaying().observe(this, playing -> {
            Log.d(TAG, "GetPlaying : " + playing);
            updateBottomPlayer(Boolean.TRUE.equals(playing), Boolean.TRUE.equals(viewModel.getStream().getValue()));
        });

        viewModel.getStream().observe(this, stream -> {
            Log.d(TAG, "GetStream : " + stream);
            updateBottomPlayer(Boolean.TRUE.equals(viewModel.getPlaying().getValue()), Boolean.TRUE.equals(stream));
        });

        // The toolbar works the same way: showToolbar and fromHome are passed to updateToolbar
        // together whenever either one changes.
        viewModel.getShowToolbar().observe(this, showToolbar -> {
            updateToolbar(Boolean.TRUE.equals(showToolbar), Boolean.TRUE.equals(viewModel.getFromHome().getValue()));
        });

        viewModel.getFromHome().observe(this, fromHome -> {
            updateToolbar(Boolean.TRUE.equals(viewModel.getShowToolbar().getValue()), Boolean.TRUE.equals(fromHome));
        });

        // After any back-stack change, this waits 750 ms, re-derives showToolbar from whatever now
        // fills the containers, and reapplies updateToolbar with the current flags.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            mHandler.postDelayed(() -> {
                findCurrentFragment();

                updateToolbar(Boolean.TRUE.equals(viewModel.getShowToolbar().getValue()),
                        Boolean.TRUE.equals(viewModel.getFromHome().getValue()));
            }, 750);
        });

        // Pops only when transactions are allowed. It always restores the toolbar flag and hides
        // podBack, so these UI changes happen even when the pop is skipped.
        viewModel.getGoBack().observe(this, unused -> {
            if (canDoFragments) {
                getSupportFragmentManager().popBackStack();
            }

            viewModel.setShowToolbar(true);
            binding.podBack.setVisibility(View.GONE);
        });

        binding.setPlaying(new LiveDataObservableBoolean(this, viewModel.getPlaying()));
        binding.setStream(new LiveDataObservableBoolean(this, viewModel.getStream()));
        binding.setVisible(new LiveDataObservableBoolean(this, viewModel.getVisible()));

        // Same as goBack, and also resets the header to the podcasts title.
        viewModel.getPodcastGoBack().observe(this, unused -> {
            if (canDoFragments) {
                getSupportFragmentManager().popBackStack();
            }

            viewModel.setShowToolbar(true);
            binding.podBack.setVisibility(View.GONE);
            binding.btHeader.setText(R.string.podcasts_title);
        });

        // Only statuses "2" and "3" reach showStatusDialog; null, empty and other values are
        // ignored.
        viewModel.getAppStatus().observe(this, status -> {
            if (status != null && status.getStatus() != null && !status.getStatus().isEmpty() &&
                (status.getStatus().equals("2") || status.getStatus().equals("3"))) {
                showStatusDialog(status);
            }
        });
        // Delayed one second after creation. By then onStart has run its version check, so a reset
        // may already have cleared a stored denial.
        binding.getRoot().postDelayed(this::checkNotificationPermission, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stored preferences older than this marker are wiped. On a first run the default 0 is
        // read, 149 > 0, so everything is cleared and 149 is stored; later starts read 149 and
        // skip the reset.
        int resetVersionCode = 149;

        // Check for app upgrade, clear the preferences
        int storedVersionCode = sharedPreferences.getInt("versionCode", 0);
        if (resetVersionCode > storedVersionCode) {
            // Clear and put are separate edits applied in this order, so the marker written second
            // survives the clear.
            sharedPreferences.edit().clear().apply();
            sharedPreferences.edit().putInt("versionCode", resetVersionCode).apply();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Re-enables transactions once fragments resume after a saved state.
        canDoFragments = true;
        Log.d(TAG, "onResumeFragments");

        // After a status dialog has been shown, the splash is removed on the next fragment resume.
        if (appDialogShowing) {
            hideSplashScreen();
            appDialogShowing = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState
    ) {
        super.onSaveInstanceState(outState);
        // From here on, every transaction in this class is skipped until onResumeFragments runs.
        canDoFragments = false;
    }

    private void initOtherViews() {
        // On a configuration change the provider returns the same MainViewModel, and resume() is
        // called on it again each time onCreate runs.
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(MainViewModel.class);
        viewModel.resume();

        binding.setViewModelMain(viewModel);

        binding.bottomNav.setViewModel(viewModel);
    }

    @Override
    public void onClick(View view) {
        // Each tab marks itself selected, replaces the main container and sets the app bar. Home
        // hides the bar, while the others show it with their title.
        if (view.getId() == binding.bottomNav.menuHome.getId()) {
            bottomSelector(binding.bottomNav.menuHome.getId());
            binding.appBarLayout.setVisibility(View.GONE);
            navigate(HomeFragment.getInstance());

        } else if (view.getId() == binding.bottomNav.menuSched.getId()) {
            bottomSelector(binding.bottomNav.menuSched.getId());
            navigate(ScheduleFragment.getInstance());
            binding.appBarLayout.setVisibility(View.VISIBLE);
            binding.btHeader.setText(R.string.schedules_title);

        } else if (view.getId() == binding.bottomNav.menuPodcast.getId()) {
            bottomSelector(binding.bottomNav.menuPodcast.getId());
            navigate(PodcastListFragment.getInstance());
            binding.appBarLayout.setVisibility(View.VISIBLE);
            binding.btHeader.setText(R.string.podcasts_title);

        } else if (view.getId() == binding.bottomNav.menuDownload.getId()) {
            bottomSelector(binding.bottomNav.menuDownload.getId());
            navigate(DownloadFragment.getInstance());
            binding.appBarLayout.setVisibility(View.VISIBLE);
            binding.btHeader.setText(R.string.downloads_title);
        }
    }

    /**
     * Replaces without adding to the back stack, so back does not undo tab switches. When
     * canDoFragments is false the call does nothing, and the old content stays.
     */
    private void navigate(Fragment fragment) {
        if (canDoFragments) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Adds on top in the separate full-screen container and records the entry as "info", so back
     * pops it and the back-stack listener recomputes the toolbar. The four animators are enter,
     * exit, pop enter and pop exit.
     */
    private void showFullScreenFragment(Fragment fragment) {
        if (canDoFragments) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_right,
                            R.animator.slide_left,
                            R.animator.slide_right,
                            R.animator.slide_left)
                    .add(R.id.fullscreen_container, fragment)
                    .addToBackStack("info")
                    .commit();
        }
    }

    /** Looks for the current representative Fragment and sets Toolbar visibility accordingly */
    private void findCurrentFragment() {
        // The login and full-screen containers are checked first, and a fragment in either one
        // hides the toolbar whatever the main container holds.
        FragmentManager fm = getSupportFragmentManager();
        Fragment loginFragment = fm.findFragmentById(R.id.login_container);
        Log.d(TAG, "findCurrentFragment: got login container = " + loginFragment);
        if (loginFragment != null ||
                fm.findFragmentById(R.id.fullscreen_container) != null) {
            Log.d(TAG, "findCurrentFragment: got login or full");
            viewModel.setShowToolbar(false);
            return;
        }

        // Otherwise home hides the toolbar and any other fragment shows it; an empty main
        // container also shows it.
        Fragment containerFragment = fm.findFragmentById(R.id.container);
        Log.d(TAG, "findCurrentFramgnet: got " +
                (containerFragment != null ? containerFragment.getClass().getSimpleName() : "null"));
        if (containerFragment != null) {
            viewModel.setShowToolbar(!(containerFragment instanceof HomeFragment));
            return;
        }

        viewModel.setShowToolbar(true);
    }

    private void showSplashScreen() {
        // Added into the login container, which findCurrentFragment treats as a reason to hide the
        // toolbar.
        if (canDoFragments) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.login_container, new SplashFragment())
                    .commit();
        }
    }

    private void hideSplashScreen() {
        if (canDoFragments) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = fm.findFragmentById(R.id.login_container);
            // Removes only a SplashFragment, so any other fragment in the login container is left
            // alone.
            if (fragment instanceof SplashFragment) {
                fm.beginTransaction().remove(fragment).commit();
            }
        } else {
            Log.d(TAG, "Hide Splash 11111111");
        }
    }

    /**
     * Exactly one of the four tab views ends up selected; an id that matches none leaves the
     * selection unchanged.
     */
    private void bottomSelector(int id) {
        if (id == binding.bottomNav.menuHome.getId()) {
            binding.bottomNav.menuHome.setSelected(true);
            binding.bottomNav.menuSched.setSelected(false);
            binding.bottomNav.menuPodcast.setSelected(false);
            binding.bottomNav.menuDownload.setSelected(false);

        } else if (id == binding.bottomNav.menuSched.getId()) {
            binding.bottomNav.menuHome.setSelected(false);
            binding.bottomNav.menuSched.setSelected(true);
            binding.bottomNav.menuPodcast.setSelected(false);
            binding.bottomNav.menuDownload.setSelected(false);

        } else if (id == binding.bottomNav.menuPodcast.getId()) {
            binding.bottomNav.menuHome.setSelected(false);
            binding.bottomNav.menuSched.setSelected(false);
            binding.bottomNav.menuPodcast.setSelected(true);
            binding.bottomNav.menuDownload.setSelected(false);

        } else if (id == binding.bottomNav.menuDownload.getId()) {
            binding.bottomNav.menuHome.setSelected(false);
            binding.bottomNav.menuSched.setSelected(false);
            binding.bottomNav.menuPodcast.setSelected(false);
            binding.bottomNav.menuDownload.setSelected(true);
        }
    }

    private void bottomPlayer(Fragment player) {
        if (canDoFragments) {
            // Replacing keeps a single player fragment in the slot.
            getSupportFragmentManager().beginTransaction().replace(R.id.bottom_player, player).commit();
        }
    }

    @Override
    public MainViewModel provideMainViewModel() {
        return viewModel;
    }

    /**
     * Shown only when showToolbar is true and fromHome is false. Gone when fromHome is true,
     * whatever showToolbar is. Invisible, keeping its space, when both are false.
     */
    private void updateToolbar(boolean showToolbar, boolean fromHome) {
        Log.d(TAG, "updateToolbar(" + showToolbar + ", " + fromHome + ")");
        if (showToolbar && !fromHome) {
            binding.appBarLayout.setVisibility(View.VISIBLE);
        } else if (showToolbar || fromHome) {
            binding.appBarLayout.setVisibility(View.GONE);
        } else {
            binding.appBarLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void updateBottomPlayer(boolean playing, boolean stream) {
        Log.d(TAG, "MAIN UPDATE BOTTOM PLAYER : " + playing + " : " + stream);
        // The stream player wins when both flags are true. When nothing is playing, the current
        // player fragment stays in place.
        if (playing && stream) {
            Log.d(TAG, "MAIN UPDATE : SHOW STREAM PLAYER");
            bottomPlayer(BottomPlayerLiveFragment.getInstance(""));

        } else if (playing) {
            Log.d(TAG, "MAIN UPDATE : SHOW PODCAST PLAYER");
            bottomPlayer(BottomPlayerFragment.getInstance(""));

        } else {
            Log.d(TAG, "MAIN UPDATE : DO NOTHING");
        }
    }

    private void showStatusDialog(CspanAppStatusService.QuavarenStatus status) {
        // Indexes 0 to 2 are used below, so the array needs at least three entries.
        String[] statusMessages = getResources().getStringArray(R.array.app_statuses);
        if (status != null && status.getStatus() != null && !status.getStatus().isEmpty()) {
            if (status.getStatus().equals("2")) {
                // A negative timestamp shows the first message at once, without waiting two weeks.
                if (viewModel.getStatusTimestamp() < 0) {
                    StatusDialog statusDialog = new StatusDialog(statusMessages[0],
                            status.getAndroid(), true);
                    statusDialog.show(getSupportFragmentManager(), "statusDialog");
                    viewModel.saveStatus(0);
                    appDialogShowing = true;
                } else if (System.currentTimeMillis() - viewModel.getStatusTimestamp() >=
                        TWO_WEEKS) {
                    // After two weeks the message rotates 0 to 1 to 2 and back to 0. A negative
                    // stored index starts at 0, and an index above 2 gives an empty message and
                    // saves -1, which the next round turns into 0. For example, stored index 1
                    // shows message 2 and saves 2. Under two weeks, nothing is shown.
                    int index = viewModel.getStatusIndex();
                    String statusMessage;
                    int newIndex;
                    if (index >= 0) {
                        if (index == 0) {
                            statusMessage = statusMessages[1];
                            newIndex = 1;
                        } else if (index == 1) {
                            statusMessage = statusMessages[2];
                            newIndex = 2;
                        } else if (index == 2) {
                            statusMessage = statusMessages[0];
                            newIndex = 0;
                        } else {
                            statusMessage = "";
                            newIndex = -1;
                        }
                    } else {
                        statusMessage = statusMessages[0];
                        newIndex = 0;
                    }
                    StatusDialog statusDialog = new StatusDialog(statusMessage,
                            status.getAndroid(), true);
                    statusDialog.show(getSupportFragmentManager(), "statusDialog");
                    viewModel.saveStatus(newIndex);
                    appDialogShowing = true;
                }
            } else if (status.getStatus().equals("3")) {
                // app is going away
                binding.statusOverlay.setVisibility(View.VISIBLE);
                // No timing check applies: the overlay and a non-cancelable dialog appear each
                // time status "3" arrives.
                StatusDialog statusDialog = new StatusDialog(
                        getString(R.string.app_phased_out_message),
                        status.getAndroid(), false);
                statusDialog.setCancelable(false);
                statusDialog.show(getSupportFragmentManager(), "statusDialog");
                viewModel.saveStatus(0);
                appDialogShowing = true;
            }
        }
    }

    private void checkNotificationPermission() {
        // Notification permission is requested at runtime only from API 33; older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED &&
                    !sharedPreferences.getBoolean(PREFS_ASKED_NOTIFICATION_PERMISSION, false)) {
                requestNotificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
}
