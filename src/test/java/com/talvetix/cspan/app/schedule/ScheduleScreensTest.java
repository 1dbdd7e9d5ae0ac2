/*
 * Writes each network's schedule feed as an XML file into a temporary folder, launches
 * MainActivity against that folder, opens Schedules and checks the ViewPager's four lists: tab
 * icons and descriptions, the scroll position, the on-air row, pulls to refresh and sharing.
 * openSchedules sets firstStart and the New York zone on both formats, and it also sets activity
 * and pager, so it must run before writeFeed, start or list are used. On page p, programme i
 * starts (i - onAir(p)) hours after firstStart, so each page has a different row on air.
 * StubServer is stopped after each test.
 */
package com.talvetix.cspan.app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvetix.cspan.app.AppRun;
import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubs.server.StubServer;

/** The Schedules tab, opened from MainActivity, against schedule feeds the test writes. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreensTest {
    /**
     * These four arrays are indexed by page, so the same index names one network's feed key, title
     * prefix, tab icon and tab description.
     */
    private static final String[] NETWORKS = {"R", "1", "2", "3"};
    private static final String[] NAMES = {"Radio", "One", "Two", "Three"};
    private static final int[] ICONS = {R.drawable.csradio_0, R.drawable.csradio_1, R.drawable.csradio_2, R.drawable.csradio_3};
    private static final int[] TAB_TEXT = {R.string.access_cspan_radio_schedule_tab, R.string.access_cspan_schedule_tab,
            R.string.access_cspan2_schedule_tab, R.string.access_cspan3_schedule_tab};
    /**
     * Each non-empty feed has this many programmes, so every onAir row (3 to 6) and the row after
     * it exist.
     */
    private static final int COUNT = 16;
    private static final long HOUR = 3_600_000L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * feedDate writes startDate and endDate into the feed. shownTime writes startDateDisplay and
     * also predicts the time a row shows, so the two must share the zone that openSchedules sets.
     */
    private final SimpleDateFormat feedDate = new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US);
    private final SimpleDateFormat shownTime = new SimpleDateFormat("h:mm a", Locale.US);
    /**
     * This is the start of the programme on air, in milliseconds, and it is the same on every
     * page.
     */
    private long firstStart;
    private MainActivity activity;
    private ViewPager pager;

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void eachTabListsItsNetworksProgrammesAtTheOneOnAir() throws Exception {
        // -1 matches no page, so all four feeds get programmes.
        openSchedules(-1);
        TabLayout tabs = activity.findViewById(R.id.schedule_tablayout);
        assertEquals(4, tabs.getTabCount());
        for (int page = 0; page < 4; page++) {
            View tab = tabs.getTabAt(page).getCustomView();
            assertEquals(ICONS[page], shadowOf(((ImageView) tab.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
            assertEquals(activity.getString(TAB_TEXT[page]), tabs.getTabAt(page).getContentDescription());

            pager.setCurrentItem(page);
            // Idling the main looper lets the newly selected page lay out its rows before they are
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = list(page);
            int onAir = onAir(page);
            assertEquals(COUNT, list.getAdapter().getItemCount());
            // The list is expected to open scrolled so the on-air row is at the top. On page 1
            // that is row 4, whose earlier rows lie above it.
            assertEquals(onAir, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
            View row = list.findViewHolderForAdapterPosition(onAir).itemView;
            assertEquals(shownTime.format(start(page, onAir)) + " (ET)", text(row, R.id.schedule_time));
            // The feed escapes the title twice, so the parsed title is "<b>One 4</b> &amp;
            // guests", and the row shows it with the markup rendered: "One 4 & guests".
            assertEquals(NAMES[page] + " " + onAir + " & guests", text(row, R.id.schedule_metadata));
            assertEquals(View.VISIBLE, row.findViewById(R.id.schedule_live).getVisibility());
            View next = list.findViewHolderForAdapterPosition(onAir + 1).itemView;
            assertEquals(View.GONE, next.findViewById(R.id.schedule_live).getVisibility());
        }
    }

    @Test
    public void everyPullOnEveryTabStopsItsSpinnerAndShowsThatNetworksFeedAsServedNow() throws Exception {
        openSchedules(-1);
        // Two rounds refresh every tab twice, and each round writes a different name so a stale
        // list can't pass.
        for (int pull = 0; pull < 2; pull++) {
            for (int page = 0; page < 4; page++) {
                String name = "Pull" + pull + "_" + page;
                // The feed is rewritten before the pull so the pull can only show the new content.
                writeFeed(page, name);
                pager.setCurrentItem(page);
                SwipeRefreshLayout swipe = (SwipeRefreshLayout) list(page).getParent();
                // The log size is taken before the pull, so the entry at that index is the first
                // one this pull adds.
                int before = ShadowLog.getLogsForTag("ScheduleRepository").size();
                pull(swipe);
                assertFalse("spinner of tab " + page + ", pull " + pull, swipe.isRefreshing());
                // The repository logs which network's feed each pull asks for.
                assertEquals("getSched : " + page, ShadowLog.getLogsForTag("ScheduleRepository").get(before).msg);
                // The lambda needs an effectively final copy of the loop variable.
                int tab = page;
                // The new rows may arrive after the spinner stops, so this waits until the on-air
                // row shows the new name.
                AppRun.waitUntil(() -> {
                    RecyclerView.ViewHolder row = list(tab).findViewHolderForAdapterPosition(onAir(tab));
                    return row != null && text(row.itemView, R.id.schedule_metadata).startsWith(name);
                });
            }
        }
    }

    @Test
    public void sharingAProgrammeSendsNetworkStartAndTitle() throws Exception {
        openSchedules(-1);
        // Page 2 has its programme on air at row 5.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        int onAir = onAir(2);
        list(2).findViewHolderForAdapterPosition(onAir).itemView.findViewById(R.id.schedule_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the raw title with one level of escaping left, e.g. "<b>Two
        // 5</b> &amp; guests", not the rendered text the row shows.
        assertEquals(activity.getString(R.string.program_share, "C-SPAN2",
                shownTime.format(start(2, onAir)) + " (ET)", "<b>Two " + onAir + "</b> &amp; guests"),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aScheduleWithNoProgrammesLeavesOnlyItsListEmpty() throws Exception {
        // Page 3's feed is written with no programme elements.
        openSchedules(3);
        // The empty list is checked before its tab is selected; moving to page 3 and back then
        // checks that page 0 still holds all its rows.
        assertEquals(0, list(3).getAdapter().getItemCount());
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COUNT, list(0).getAdapter().getItemCount());
    }

    /** Writes the four feeds (page empty gets none), launches, opens Schedules, waits for the lists. */
    private void openSchedules(int empty) throws Exception {
        TimeZone newYork = TimeZone.getTimeZone("America/New_York");
        feedDate.setTimeZone(newYork);
        shownTime.setTimeZone(newYork);
        // Programmes an hour apart; the one on air began 30 minutes ago.
        firstStart = System.currentTimeMillis() / 60_000 * 60_000 - 30 * 60_000;
        for (int page = 0; page < 4; page++) {
            // A null name writes an empty cspanSchedule for that page.
            writeFeed(page, page == empty ? null : NAMES[page]);
        }
        activity = AppRun.launch(folder.getRoot().toPath());
        activity.findViewById(R.id.menu_sched).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pager = activity.findViewById(R.id.schedule_viewpager);
        // The empty page is skipped here, or the wait could never end.
        AppRun.waitUntil(() -> {
            for (int page = 0; page < 4; page++) {
                if (page != empty && list(page).getAdapter().getItemCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        // A final idle lets the lists finish scrolling to their on-air rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Serves page's feed: COUNT programmes titled name, none for a null name. */
    private void writeFeed(int page, String name) throws Exception {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<cspanSchedule>\n");
        // The name != null check means a null name skips the loop entirely.
        for (int i = 0; i < COUNT && name != null; i++) {
            long start = start(page, i);
            // Only the on-air index is marked live.
            xml.append("<program live=\"").append(i == onAir(page)).append("\"><title>&lt;b&gt;")
                    .append(name).append(' ').append(i).append("&lt;/b&gt; &amp;amp; guests</title>")
                    .append("<startDate>").append(feedDate.format(start)).append("</startDate>")
                    .append("<startDateDisplay>").append(shownTime.format(start)).append("</startDateDisplay>")
                    .append("<endDate>").append(feedDate.format(start + HOUR)).append("</endDate>")
                    .append("<endDateDisplay>").append(shownTime.format(start + HOUR)).append("</endDateDisplay></program>\n");
        }
        // The file is stored under the URL key of that network's schedule request.
        AppRun.write(folder.getRoot().toPath(), "www.c-span.org/RSS/Schedule.aspx@Network=" + NETWORKS[page], xml + "</cspanSchedule>\n");
    }

    private static int onAir(int page) {
        // This gives rows 3, 4, 5 and 6 for pages 0 to 3.
        return 3 + page;
    }

    private long start(int page, int i) {
        // For example, on page 2, i = 7 starts two hours after firstStart and i = 0 starts five
        // hours before it.
        return firstStart + (i - onAir(page)) * HOUR;
    }

    private RecyclerView list(int page) {
        SchedulePagerAdapter adapter = (SchedulePagerAdapter) pager.getAdapter();
        // The page's fragment must already have a view, which openSchedules ensures by waiting for
        // the lists.
        return adapter.getItem(page).getView().findViewById(R.id.single_schedule_rv);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** What a pull does: the spinner shows and the layout's listener runs. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // If SwipeRefreshLayout's field is renamed, this throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The idle runs the refresh's main-thread work before the caller checks the spinner.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
