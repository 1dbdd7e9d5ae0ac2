/*
 * Holds int constants numbered from 0 without gaps, with _all as 0 and the other names in
 * alphabetical order, so every value is unique and can serve as an id for one named property.
 */
package com.talvetix.cspan.app;

public class BR {
  public static final int _all = 0;

  public static final int downloadProgress = 1;

  public static final int downloaded = 2;

  public static final int duration = 3;

  public static final int isPlaying = 4;

  public static final int item = 5;

  public static final int mainViewModel = 6;

  public static final int playing = 7;

  public static final int podcast = 8;

  public static final int position = 9;

  public static final int stream = 10;

  public static final int viewModel = 11;

  public static final int viewModelAbout = 12;

  public static final int viewModelBottomLive = 13;

  public static final int viewModelBottomPodcast = 14;

  public static final int viewModelDownList = 15;

  public static final int viewModelDownload = 16;

  public static final int viewModelFragmentMain = 17;

  public static final int viewModelFullPlayer = 18;

  public static final int viewModelHome = 19;

  public static final int viewModelMain = 20;

  public static final int viewModelPodcast = 21;

  public static final int viewModelSchedule = 22;

  public static final int visible = 23;
}
