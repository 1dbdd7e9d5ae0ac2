package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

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
    public void servesFolderByHostPathAndQueryAndAnswersSns() throws Exception {
        Path root = folder.getRoot().toPath();
        Files.createDirectories(root.resolve("www.c-span.org/RSS"));
        Files.writeString(root.resolve("www.c-span.org/RSS/Schedule.aspx@Network=R"), "<cspanSchedule/>");
        StubServer.start(root, System.getProperty("stub.server.address"));

        HttpURLConnection feed = (HttpURLConnection) new URL("https://www.c-span.org/RSS/Schedule.aspx?Network=R").openConnection();
        assertEquals("text/xml; charset=utf-8", feed.getContentType());
        assertEquals("<cspanSchedule/>", new String(feed.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        URL missing = new URL("https://www.c-span.org/RSS/Schedule.aspx?Network=9");
        assertEquals(404, ((HttpURLConnection) missing.openConnection()).getResponseCode());

        AmazonSNSClient sns = new AmazonSNSClient(new BasicAWSCredentials("placeholder", "placeholder"));
        sns.setRegion(Region.getRegion(Regions.US_EAST_1));
        String endpoint = sns.createPlatformEndpoint(new CreatePlatformEndpointRequest()
                .withPlatformApplicationArn("arn:aws:sns:us-east-1:123456789012:app/GCM/news")
                .withToken("token-1")).getEndpointArn();
        assertTrue(endpoint, endpoint.startsWith("arn:aws:sns:us-east-1:123456789012:endpoint/GCM/news/"));
        String subscription = sns.subscribe("arn:aws:sns:us-east-1:123456789012:alerts", "application", endpoint)
                .getSubscriptionArn();
        assertTrue(subscription, subscription.startsWith("arn:aws:sns:us-east-1:123456789012:alerts:"));
        assertEquals(List.of("endpoint " + endpoint + " token=token-1",
                        "subscription " + subscription + " protocol=application endpoint=" + endpoint),
                Files.readAllLines(root.resolve(StubServer.RECORDS)));
    }
}
