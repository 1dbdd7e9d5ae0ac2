package com.talvetix.cspan.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.talvetix.cspan.app.manager.AudioManager;

import stubs.host.Host;
import stubs.server.StubServer;

/**
 * A test's device and outside world: the stand-in server serving a temporary folder, the host
 * started, and the main looper's clock.
 */
public class Served extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();

    @Override
    protected void before() throws Throwable {
        folder.create();
        StubServer.start(folder.getRoot().toPath(), System.getProperty("stub.server.address"));
        Host.start();
    }

    @Override
    protected void after() {
        StubServer.stop();
        folder.delete();
    }

    /** The app's AudioManager, the one the running companion holds. */
    public AudioManager audio() {
        return Host.companion().playerManager;
    }

    /** Serves content at https://path. */
    public void serve(String path, String content) throws Exception {
        AppRun.write(folder.getRoot().toPath(), path, content);
    }

    /** Serves a live network: its playlist and the stream the playlist names. */
    public void serveNetwork(String name) throws Exception {
        serve("playerservices.streamtheworld.com/pls/" + name + ".pls",
                "[playlist]\nFile1=https://playerservices.streamtheworld.com/live/" + name + ".mp3\n");
        serve("playerservices.streamtheworld.com/live/" + name + ".mp3", "ID3");
    }

    public static void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Runs the main looper until done holds, while other threads fetch (at most 4 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
