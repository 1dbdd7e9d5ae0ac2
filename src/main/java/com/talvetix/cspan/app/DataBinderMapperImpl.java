/*
 * Turns layout resource ids into binding objects for the app's 27 data-bound layouts, and answers
 * the reverse lookups the binding library asks of a mapper. getDataBinder first translates a
 * layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the one string that layout must carry before constructing the matching binding
 * class. getLayoutId goes the other way, from such a tag string to the layout id, using
 * InnerLayoutIdLookup, and convertBrIdToString turns numeric property ids into names through
 * InnerBrLookup. All tables are static, filled once when their class is initialized and only read
 * afterwards, and collectDependencies hands back one further mapper from the base adapters
 * package.
 */
package com.talvetix.cspan.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.databinding.ActivityMainBindingImpl;
import com.talvetix.cspan.app.databinding.AlpTabListBindingImpl;
import com.talvetix.cspan.app.databinding.BottomMenuBindingImpl;
import com.talvetix.cspan.app.databinding.DownloadTabListBindingImpl;
import com.talvetix.cspan.app.databinding.EpisodeTabListBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentAboutBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentBigPlayerBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentBottomPlayerLiveBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentBottomPlayerPodcastBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentDownloadBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentHomeBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentMainBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentPodcastBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentPodcastListBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentScheduleBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentSingleScheduleBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentSleepBindingImpl;
import com.talvetix.cspan.app.databinding.FragmentSplashBindingImpl;
import com.talvetix.cspan.app.databinding.ItemDownloadBindingImpl;
import com.talvetix.cspan.app.databinding.ItemPodcastBindingImpl;
import com.talvetix.cspan.app.databinding.ItemPodcastDownloadBindingImpl;
import com.talvetix.cspan.app.databinding.ItemPodcastListBindingImpl;
import com.talvetix.cspan.app.databinding.ItemScheduleBindingImpl;
import com.talvetix.cspan.app.databinding.ItemSleepTimesBindingImpl;
import com.talvetix.cspan.app.databinding.ItemStatusDialogBindingImpl;
import com.talvetix.cspan.app.databinding.MainHeaderBindingImpl;
import com.talvetix.cspan.app.databinding.ScheduleTabListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry. Without the
 * switch case, getDataBinder still checks the tag for that layout but then falls out of the switch
 * and returns null. Without the tag entry, getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 27 without gaps. 0 is not used because SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ALPTABLIST = 2;

  private static final int LAYOUT_BOTTOMMENU = 3;

  private static final int LAYOUT_DOWNLOADTABLIST = 4;

  private static final int LAYOUT_EPISODETABLIST = 5;

  private static final int LAYOUT_FRAGMENTABOUT = 6;

  private static final int LAYOUT_FRAGMENTBIGPLAYER = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMPLAYERLIVE = 8;

  private static final int LAYOUT_FRAGMENTBOTTOMPLAYERPODCAST = 9;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTMAIN = 12;

  private static final int LAYOUT_FRAGMENTPODCAST = 13;

  private static final int LAYOUT_FRAGMENTPODCASTLIST = 14;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 15;

  private static final int LAYOUT_FRAGMENTSINGLESCHEDULE = 16;

  private static final int LAYOUT_FRAGMENTSLEEP = 17;

  private static final int LAYOUT_FRAGMENTSPLASH = 18;

  private static final int LAYOUT_ITEMDOWNLOAD = 19;

  private static final int LAYOUT_ITEMPODCAST = 20;

  private static final int LAYOUT_ITEMPODCASTDOWNLOAD = 21;

  private static final int LAYOUT_ITEMPODCASTLIST = 22;

  private static final int LAYOUT_ITEMSCHEDULE = 23;

  private static final int LAYOUT_ITEMSLEEPTIMES = 24;

  private static final int LAYOUT_ITEMSTATUSDIALOG = 25;

  private static final int LAYOUT_MAINHEADER = 26;

  /**
   * The highest local number, 27, equals the entry count of both lookup tables below.
   */
  private static final int LAYOUT_SCHEDULETABLIST = 27;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 27 is the exact entry count, so the array does not need to grow while the static
   * block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Every
    // R.layout id put here also appears, next to its tag string, in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alp_tab_list, LAYOUT_ALPTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu, LAYOUT_BOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_tab_list, LAYOUT_DOWNLOADTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.episode_tab_list, LAYOUT_EPISODETABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_player, LAYOUT_FRAGMENTBIGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_player_live, LAYOUT_FRAGMENTBOTTOMPLAYERLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_player_podcast, LAYOUT_FRAGMENTBOTTOMPLAYERPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast, LAYOUT_FRAGMENTPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_list, LAYOUT_FRAGMENTPODCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_schedule, LAYOUT_FRAGMENTSINGLESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep, LAYOUT_FRAGMENTSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast, LAYOUT_ITEMPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_download, LAYOUT_ITEMPODCASTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_list, LAYOUT_ITEMPODCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_times, LAYOUT_ITEMSLEEPTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_dialog, LAYOUT_ITEMSTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header, LAYOUT_MAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_tab_list, LAYOUT_SCHEDULETABLIST);
  }

  /**
   * Returns null only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. For any of the 27
   * known layouts it either returns a new binding or throws, since every case below ends in a
   * return or a throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home maps to 11 and enters the switch. An id not put in the
    // static block gets 0 from the missing key and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A missing tag throws RuntimeException before
      // any case is tried, so even a correct layout id fails without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout's file name written as "layout/<name>_0".
      // Anything else throws IllegalArgumentException naming the received tag, including a tag
      // that belongs to another layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal rather than on tag, so a tag of any type can be
          // compared without a cast. A tag that is not a String never matches and falls to the
          // throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ALPTABLIST: {
          if ("layout/alp_tab_list_0".equals(tag)) {
            return new AlpTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alp_tab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMMENU: {
          if ("layout/bottom_menu_0".equals(tag)) {
            return new BottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADTABLIST: {
          if ("layout/download_tab_list_0".equals(tag)) {
            return new DownloadTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_tab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODETABLIST: {
          if ("layout/episode_tab_list_0".equals(tag)) {
            return new EpisodeTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episode_tab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGPLAYER: {
          if ("layout/fragment_big_player_0".equals(tag)) {
            return new FragmentBigPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMPLAYERLIVE: {
          if ("layout/fragment_bottom_player_live_0".equals(tag)) {
            return new FragmentBottomPlayerLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_player_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMPLAYERPODCAST: {
          if ("layout/fragment_bottom_player_podcast_0".equals(tag)) {
            return new FragmentBottomPlayerPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_player_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.fragment_home with the tag "layout/fragment_home_0" yields a
        // FragmentHomeBindingImpl. The same id with the tag "layout/fragment_main_0" reaches the
        // throw two lines below.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCAST: {
          if ("layout/fragment_podcast_0".equals(tag)) {
            return new FragmentPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTLIST: {
          if ("layout/fragment_podcast_list_0".equals(tag)) {
            return new FragmentPodcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLESCHEDULE: {
          if ("layout/fragment_single_schedule_0".equals(tag)) {
            return new FragmentSingleScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEP: {
          if ("layout/fragment_sleep_0".equals(tag)) {
            return new FragmentSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCAST: {
          if ("layout/item_podcast_0".equals(tag)) {
            return new ItemPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTDOWNLOAD: {
          if ("layout/item_podcast_download_0".equals(tag)) {
            return new ItemPodcastDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPODCASTLIST: {
          if ("layout/item_podcast_list_0".equals(tag)) {
            return new ItemPodcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPTIMES: {
          if ("layout/item_sleep_times_0".equals(tag)) {
            return new ItemSleepTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_times is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSDIALOG: {
          if ("layout/item_status_dialog_0".equals(tag)) {
            return new ItemStatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHEADER: {
          if ("layout/main_header_0".equals(tag)) {
            return new MainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_header is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default, so a local number without a case would
        // leave the switch and return null.
        case  LAYOUT_SCHEDULETABLIST: {
          if ("layout/schedule_tab_list_0".equals(tag)) {
            return new ScheduleTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_tab_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that INTERNAL_LAYOUT_ID_LOOKUP does not hold, because every case
    // above returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for every input that does
   * not throw, because no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return  null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is read, and a null tag throws RuntimeException
    // as in the single-view method. The remaining views are not examined.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string such as "layout/item_podcast_0" gives
   * R.layout.item_podcast.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that class and fills the map. An
    // unknown tag yields a null Integer, which the next line turns into 0 instead of unboxing it,
    // since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id, for example 5 gives "item" and 0 gives "_all". Any
   * id outside 0 to 23 returns null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned list holds exactly one mapper, a new androidx.databinding.library.baseAdapters
   * instance created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, it is initialized and its table filled only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 24 entries with ids 0 to 23 and no gaps. After "_all", names are sorted by character
     * code, so capitals come before lower case: downloadProgress is 1 and downloaded is 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "downloadProgress");
      sKeys.put(2, "downloaded");
      sKeys.put(3, "duration");
      sKeys.put(4, "isPlaying");
      sKeys.put(5, "item");
      sKeys.put(6, "mainViewModel");
      sKeys.put(7, "playing");
      sKeys.put(8, "podcast");
      sKeys.put(9, "position");
      sKeys.put(10, "stream");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewModelAbout");
      sKeys.put(13, "viewModelBottomLive");
      sKeys.put(14, "viewModelBottomPodcast");
      sKeys.put(15, "viewModelDownList");
      sKeys.put(16, "viewModelDownload");
      sKeys.put(17, "viewModelFragmentMain");
      sKeys.put(18, "viewModelFullPlayer");
      sKeys.put(19, "viewModelHome");
      sKeys.put(20, "viewModelMain");
      sKeys.put(21, "viewModelPodcast");
      sKeys.put(22, "viewModelSchedule");
      sKeys.put(23, "visible");
    }
  }

  /**
   * Uses the same on-first-use initialization as InnerBrLookup, here triggered by getLayoutId.
   * Each key is the exact tag string that getDataBinder checks for the same layout. A renamed
   * layout must be changed in both places, or the two methods will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries, one per LAYOUT_ constant. The keys are strings, so a HashMap is used
     * instead of the int-keyed SparseIntArray.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_main_0", com.talvetix.cspan.app.R.layout.activity_main);
      sKeys.put("layout/alp_tab_list_0", com.talvetix.cspan.app.R.layout.alp_tab_list);
      sKeys.put("layout/bottom_menu_0", com.talvetix.cspan.app.R.layout.bottom_menu);
      sKeys.put("layout/download_tab_list_0", com.talvetix.cspan.app.R.layout.download_tab_list);
      sKeys.put("layout/episode_tab_list_0", com.talvetix.cspan.app.R.layout.episode_tab_list);
      sKeys.put("layout/fragment_about_0", com.talvetix.cspan.app.R.layout.fragment_about);
      sKeys.put("layout/fragment_big_player_0", com.talvetix.cspan.app.R.layout.fragment_big_player);
      sKeys.put("layout/fragment_bottom_player_live_0", com.talvetix.cspan.app.R.layout.fragment_bottom_player_live);
      sKeys.put("layout/fragment_bottom_player_podcast_0", com.talvetix.cspan.app.R.layout.fragment_bottom_player_podcast);
      sKeys.put("layout/fragment_download_0", com.talvetix.cspan.app.R.layout.fragment_download);
      sKeys.put("layout/fragment_home_0", com.talvetix.cspan.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_0", com.talvetix.cspan.app.R.layout.fragment_main);
      sKeys.put("layout/fragment_podcast_0", com.talvetix.cspan.app.R.layout.fragment_podcast);
      sKeys.put("layout/fragment_podcast_list_0", com.talvetix.cspan.app.R.layout.fragment_podcast_list);
      sKeys.put("layout/fragment_schedule_0", com.talvetix.cspan.app.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_single_schedule_0", com.talvetix.cspan.app.R.layout.fragment_single_schedule);
      sKeys.put("layout/fragment_sleep_0", com.talvetix.cspan.app.R.layout.fragment_sleep);
      sKeys.put("layout/fragment_splash_0", com.talvetix.cspan.app.R.layout.fragment_splash);
      sKeys.put("layout/item_download_0", com.talvetix.cspan.app.R.layout.item_download);
      sKeys.put("layout/item_podcast_0", com.talvetix.cspan.app.R.layout.item_podcast);
      sKeys.put("layout/item_podcast_download_0", com.talvetix.cspan.app.R.layout.item_podcast_download);
      sKeys.put("layout/item_podcast_list_0", com.talvetix.cspan.app.R.layout.item_podcast_list);
      sKeys.put("layout/item_schedule_0", com.talvetix.cspan.app.R.layout.item_schedule);
      sKeys.put("layout/item_sleep_times_0", com.talvetix.cspan.app.R.layout.item_sleep_times);
      sKeys.put("layout/item_status_dialog_0", com.talvetix.cspan.app.R.layout.item_status_dialog);
      sKeys.put("layout/main_header_0", com.talvetix.cspan.app.R.layout.main_header);
      sKeys.put("layout/schedule_tab_list_0", com.talvetix.cspan.app.R.layout.schedule_tab_list);
    }
  }
}
