package stubs.server;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StubServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void servesFolderByHostPathAndQuery() throws Exception {
        Path root = folder.getRoot().toPath();
        Files.createDirectories(root.resolve("www.c-span.org/RSS"));
        Files.writeString(root.resolve("www.c-span.org/RSS/Schedule.aspx@Network=R"), "<cspanSchedule/>");
        StubServer.start(root, System.getProperty("stub.server.address"));

        HttpURLConnection feed = (HttpURLConnection) new URL("https://www.c-span.org/RSS/Schedule.aspx?Network=R").openConnection();
        assertEquals("text/xml; charset=utf-8", feed.getContentType());
        assertEquals("<cspanSchedule/>", new String(feed.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        URL missing = new URL("https://www.c-span.org/RSS/Schedule.aspx?Network=9");
        assertEquals(404, ((HttpURLConnection) missing.openConnection()).getResponseCode());
    }
}
