/*
 * Starts the file-backed StubServer and the host before each test, builds MainActivity and takes
 * its view model factory, then writes a feed into the served folder and reads it back through a
 * view model's LiveData. Each test writes its feed before it asks the view model, so any request
 * the view model makes finds the file already in place. await connects fetches running off the
 * main thread with the LiveData value that arrives on the main looper. The assertions then check
 * the parsed fields in feed order.
 */
package com.talvetix.cspan.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.model.Podcast;
import com.talvetix.cspan.app.model.Program;
import com.talvetix.cspan.app.podcast.PodcastViewModel;
import com.talvetix.cspan.app.schedule.ScheduleViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import stubs.host.Host;
import stubs.server.StubServer;

/**
 * Feeds served by the stand-in server reach PodcastRepository and ScheduleRepository through the
 * app's WebService, as the screens' view models ask for them.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    /**
     * A fresh folder per test is the root the server serves from, so feeds written by one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ViewModelProvider viewModels;

    @Before
    public void start() throws Exception {
        // The server must be running on this folder before the activity is built, so any request
        // made while the activity starts has a server to reach; the address comes from the
        // stub.server.address system property.
        StubServer.start(folder.getRoot().toPath(), System.getProperty("stub.server.address"));
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Scoping the provider to the activity with its own factory yields the view models its
        // screens use, not ones built with a default factory.
        viewModels = new ViewModelProvider(activity, activity.viewModelFactory);
    }

    @After
    public void stop() {
        // Stopped after each test so the next start begins afresh; the rule removes the temporary
        // folder itself.
        StubServer.stop();
    }

    @Test
    public void podcastFeedReachesPodcastRepository() throws Exception {
        serve("feeds.megaphone.fm/cspanqa", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\"><channel>"
                + "<title>Q&amp;A</title><description>Conversations.</description>"
                + "<item><title>A Life in Radio</title><itunes:duration>3600</itunes:duration>"
                + "<enclosure url=\"https://feeds.megaphone.fm/audio/qa-1.mp3\" length=\"10\" type=\"audio/mpeg\"/></item>"
                + "<item><title>Mapping the Coast</title>"
                + "<enclosure url=\"https://feeds.megaphone.fm/audio/qa-2.mp3\" length=\"10\" type=\"audio/mpeg\"/></item>"
                + "</channel></rss>");

        // await returns null if no value arrives in time, so a failed fetch shows up as a
        // NullPointerException on the next line rather than as a timeout.
        Podcast podcast = await(viewModels.get(PodcastViewModel.class).getQandA());

        assertEquals("Q&A", podcast.getTitle());
        assertEquals(2, podcast.getPodcastList().size());
        assertEquals("A Life in Radio", podcast.getPodcastList().get(0).getTitle());
        // The duration stays the raw text of itunes:duration, here 3600, not a converted number.
        assertEquals("3600", podcast.getPodcastList().get(0).getDuration());
        // The second item has no duration element, and only its enclosure URL is checked.
        assertEquals("https://feeds.megaphone.fm/audio/qa-2.mp3", podcast.getPodcastList().get(1).getEnclosure().getUrl());
    }

    @Test
    public void scheduleFeedReachesScheduleRepository() throws Exception {
        // The path is used as it stands; the two program elements are expected back in document
        // order.
        serve("www.c-span.org/RSS/Schedule.aspx@Network=R", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<cspanSchedule>"
                + "<program live=\"true\"><title>Morning Call-In</title><startDate>12/09/2026 06:00 AM</startDate>"
                + "<startDateDisplay>6:00 AM</startDateDisplay><endDate>12/09/2026 10:00 AM</endDate>"
                + "<endDateDisplay>10:00 AM</endDateDisplay></program>"
                + "<program live=\"false\"><title>Evening Briefing</title><startDate>12/09/2026 06:00 PM</startDate>"
                + "<startDateDisplay>6:00 PM</startDateDisplay><endDate>12/09/2026 11:59 PM</endDate>"
                + "<endDateDisplay>11:59 PM</endDateDisplay></program></cspanSchedule>");

        // The result is the list of programs parsed from the served schedule, for the argument 0
        // as the view model takes it.
        List<Program> programs = await(viewModels.get(ScheduleViewModel.class).getSchedule(0));

        assertEquals(2, programs.size());
        assertEquals("Morning Call-In", programs.get(0).getTitle());
        assertEquals("10:00 AM", programs.get(0).getEndDateDisplay());
        assertEquals("Evening Briefing", programs.get(1).getTitle());
        // The display fields are kept as text: the second program's startDateDisplay comes back as
        // 6:00 PM.
        assertEquals("6:00 PM", programs.get(1).getStartDateDisplay());
    }

    private void serve(String path, String content) throws Exception {
        // The path is the host followed by the request path, resolved under the served root;
        // parent folders are created because such paths have several segments.
        Path file = folder.getRoot().toPath().resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, content);
    }

    /** The LiveData's value once the main looper has it (at most 4 s). */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Up to 200 rounds of a 20 ms sleep bound the wait at about 4 s of real time; each round
        // idles Robolectric's main looper so work posted to the main thread, such as a LiveData
        // update, is delivered.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Read once more after the loop, so the result is null only when no value arrived in time.
        return data.getValue();
    }
}
