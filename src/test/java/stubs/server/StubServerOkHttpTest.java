package stubs.server;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.nio.file.Path;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** OkHttp inside Robolectric reaches the stand-in server that serves the shipped sample folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerOkHttpTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void okHttpFetchesTheSampleStatus() throws Exception {
        StubServer.start(Path.of("stubs/server/sample"), System.getProperty("stub.server.address"));
        Request request = new Request.Builder().url("https://status.quavaren.example/cspan/android/status.json").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals("application/json", response.header("Content-Type"));
            assertEquals("{\"status\":\"1\",\"android\":\"https://status.quavaren.example/download\"}",
                    response.body().string().trim());
        }
    }
}
