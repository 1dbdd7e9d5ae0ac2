/*
 * Checks that the XML models parse the schedule and podcast feeds as the app reads them, and that
 * a podcast item's download copy survives a JSON round trip and still equals its episode. The
 * WebService and Moshi are built with the same AppModule factory methods the app uses. Before each
 * test StubServer starts over a fresh TemporaryFolder, and after each test it stops. Each test
 * writes its feed text under that folder with serve(file, content), built by program, feed and
 * item, and only then calls the WebService.
 */
package com.talvetix.cspan.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.talvetix.cspan.app.di.AppModule;
import com.talvetix.cspan.app.di.AppModule_ProvideMoshiFactory;
import com.talvetix.cspan.app.di.AppModule_ProvideSimpleXmlConverterFactoryFactory;
import com.talvetix.cspan.app.di.AppModule_ProvideWebserviceFactory;
import com.talvetix.cspan.app.network.WebService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Feeds served by the stand-in server, read through the WebService and converter AppModule makes. */
@RunWith(RobolectricTestRunner.class)
public class FeedModelsTest {
    /**
     * The URLs requested by the tests. Each answer is written under the folder at the URL's host
     * and path, and for SCHEDULE the file name has '@' where the URL has '?'.
     */
    private static final String SCHEDULE = "https://www.c-span.org/RSS/Schedule.aspx?Network=R";
    private static final String PODCAST = "https://feeds.megaphone.fm/cspanafterwords";

    /**
     * A new empty root for each test, so files one test writes with serve are never seen by the
     * next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The factory methods take the module as their first argument, so a plain instance is enough
     * without building a DI graph.
     */
    private final AppModule module = new AppModule();
    private WebService webService;

    @Before
    public void serve() throws Exception {
        // Feed files are written only after this call, so the tests depend on the server reading
        // the folder when each request arrives.
        StubServer.start(folder.getRoot().toPath(), System.getProperty("stub.server.address"));
        // A plain OkHttpClient with the app's SimpleXml converter factory, so responses are parsed
        // into Program and Podcast by the same converter the app gets.
        webService = AppModule_ProvideWebserviceFactory.provideWebservice(module, new OkHttpClient(),
                AppModule_ProvideSimpleXmlConverterFactoryFactory.provideSimpleXmlConverterFactory(module));
    }

    @After
    public void stop() {
        // start and stop are static; stopping here lets the next test's @Before start the server
        // again.
        StubServer.stop();
    }

    /** Elements and attributes without a field are skipped; the start shows as its time in ET. */
    @Test
    public void scheduleFeedSkipsUnmappedNamesAndGivesStartTimesInEasternTime() throws Exception {
        // Both programs carry the full date and time in startDate, while startDateDisplay loses
        // one leading zero, so "07:00 AM" is shown there as "7:00 AM".
        serve("www.c-span.org/RSS/Schedule.aspx@Network=R", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<cspanSchedule><network>Radio</network>\n"
                + program("true", "Washington Journal", "07:00 AM", "10:00 AM")
                + program("false", "Book Talk", "10:00 AM", "12:30 PM")
                + "</cspanSchedule>");

        // execute() runs the call on the test thread, and body() is the parsed model.
        List<Program> programs = webService.loadPrograms(SCHEDULE).execute().body().getProgram();

        assertEquals(2, programs.size());
        // The display element holds "7:00 AM" here, so the "07:00 AM" in this result comes from
        // the time part of startDate with " (ET)" appended; getRawStartDate returns the whole
        // startDate text.
        assertEquals("07:00 AM (ET)", programs.get(0).getStartDate());
        assertEquals("12/09/2026 07:00 AM", programs.get(0).getRawStartDate());
        // isLive is the live attribute kept as text, not as a boolean.
        assertEquals("true", programs.get(0).getIsLive());
        assertEquals("10:00 AM (ET)", programs.get(1).getStartDate());
        assertEquals("false", programs.get(1).getIsLive());
    }

    /** itunes:title beside title, atom:link beside link: the feed still parses, title first. */
    @Test
    public void podcastFeedWithItunesNamesGivesTheShowAndItsEpisodes() throws Exception {
        serve("feeds.megaphone.fm/cspanafterwords", feed(item("1", "Authors at Work") + item("2", "A Second Book")));

        Podcast podcast = webService.loadPodcast(PODCAST).execute().body();

        // The channel's plain title and description are read, not the prefixed title "After Words
        // (iTunes)" or the summary, and not the image's own title "Artwork".
        assertEquals("After Words", podcast.getTitle());
        assertEquals("Authors interviewed.", podcast.getDescription());
        assertEquals(2, podcast.getPodcastList().size());
        PodcastItem item = podcast.getPodcastList().get(0);
        assertEquals("Authors at Work", item.getTitle());
        assertEquals("About Authors at Work.", item.getDescription());
        // pubDate stays the feed's text; nothing is parsed at this level.
        assertEquals("Sat, 30 Nov 2024 05:00:00 -0000", item.getPubDate());
        // The url attribute of enclosure, built from item number 1.
        assertEquals("https://feeds.megaphone.fm/audio/aw-1.mp3", item.getEnclosure().getUrl());
    }

    @Test
    public void feedsWithoutEntriesGiveEmptyLists() throws Exception {
        // No program elements and no items: both lists must come back empty, not null, or isEmpty
        // would throw.
        serve("www.c-span.org/RSS/Schedule.aspx@Network=R", "<cspanSchedule></cspanSchedule>");
        serve("feeds.megaphone.fm/cspanafterwords", feed(""));

        assertTrue(webService.loadPrograms(SCHEDULE).execute().body().getProgram().isEmpty());
        Podcast podcast = webService.loadPodcast(PODCAST).execute().body();
        assertEquals("After Words", podcast.getTitle());
        assertTrue(podcast.getPodcastList().isEmpty());
    }

    /** A download is a copy with its own parent and time, stored as JSON, and the same episode. */
    @Test
    public void downloadIsTheSameEpisodeByEnclosureUrl() throws Exception {
        // Both items have the same title and description; they differ only in guid and enclosure
        // url, which item builds from n.
        serve("feeds.megaphone.fm/cspanafterwords", feed(item("1", "Authors at Work") + item("2", "Authors at Work")));
        List<PodcastItem> items = webService.loadPodcast(PODCAST).execute().body().getPodcastList();
        PodcastItem item = items.get(0);

        // newDownload returns a separate item, and the asserts below show that setting parent and
        // time on it leaves the episode's parent and time null.
        PodcastItem download = item.newDownload();
        download.setParent("After Words");
        download.setTimeStamp(1_700_000_000_000L);
        // The app's Moshi writes the copy to JSON and reads it back, as a stored download would
        // be.
        JsonAdapter<PodcastItem> json = AppModule_ProvideMoshiFactory.provideMoshi(module).adapter(PodcastItem.class);
        PodcastItem stored = json.fromJson(json.toJson(download));

        assertNull(item.getParent());
        assertNull(item.getTimeStamp());
        assertEquals("After Words", stored.getParent());
        assertEquals(Long.valueOf(1_700_000_000_000L), stored.getTimeStamp());
        assertEquals("Authors at Work", stored.getTitle());
        // The duration comes from the item's duration element, "3600", kept as text through the
        // copy and the JSON.
        assertEquals("3600", stored.getDuration());
        // Equal and with the same hash although parent and time differ, so neither field takes
        // part in equals or hashCode.
        assertEquals(item, stored);
        assertEquals(item.hashCode(), stored.hashCode());
        // contains goes through equals, so a stored download finds its episode in a list.
        assertTrue(List.of(stored).contains(item));
        // Same title, other enclosure: another episode.
        assertNotEquals(items.get(1), item);
        // Two items with every field unset are not equal, so equals does not treat all-null fields
        // as a match.
        assertFalse(new PodcastItem().equals(new PodcastItem()));
    }

    private void serve(String file, String content) throws Exception {
        Path path = folder.getRoot().toPath().resolve(file);
        Files.createDirectories(path.getParent());
        Files.writeString(path, content);
    }

    /**
     * replaceFirst drops only one leading zero: "07:00 AM" becomes "7:00 AM" and "10:00 AM" is
     * unchanged. The id attribute is 42 for every program.
     */
    private static String program(String live, String title, String start, String end) {
        return "<program live=\"" + live + "\" id=\"42\"><title>" + title + "</title>"
                + "<startDate>12/09/2026 " + start + "</startDate><startDateDisplay>" + start.replaceFirst("^0", "")
                + "</startDateDisplay><endDate>12/09/2026 " + end + "</endDate><endDateDisplay>"
                + end.replaceFirst("^0", "") + "</endDateDisplay><description>Calls.</description></program>\n";
    }

    /** A channel as feeds carry it: itunes:title beside title, atom:link beside link, an image. */
    private static String feed(String items) {
        // Besides the prefixed duplicates, the image block has its own url and title, so the
        // channel title must be read at channel level.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\""
                + " xmlns:atom=\"http://www.w3.org/2005/Atom\"><channel>\n"
                + "<title>After Words</title><itunes:title>After Words (iTunes)</itunes:title>\n"
                + "<link>https://feeds.megaphone.fm/cspanafterwords</link>"
                + "<atom:link href=\"https://feeds.megaphone.fm/cspanafterwords\" rel=\"self\"/>\n"
                + "<description>Authors interviewed.</description><itunes:summary>Summary.</itunes:summary>\n"
                + "<image><url>https://feeds.megaphone.fm/aw.png</url><title>Artwork</title></image>\n"
                + items + "</channel></rss>";
    }

    /**
     * n goes into the guid and the enclosure url, so two items built with the same title still
     * differ there.
     */
    private static String item(String n, String title) {
        return "<item><title>" + title + "</title><itunes:title>" + title + " (iTunes)</itunes:title>"
                + "<description>About " + title + ".</description>"
                + "<pubDate>Sat, 30 Nov 2024 05:00:00 -0000</pubDate><itunes:duration>3600</itunes:duration>"
                + "<itunes:episodeType>full</itunes:episodeType><guid isPermaLink=\"false\">aw-" + n + "</guid>"
                + "<enclosure url=\"https://feeds.megaphone.fm/audio/aw-" + n + ".mp3\" length=\"10\" type=\"audio/mpeg\"/>"
                + "</item>\n";
    }
}
