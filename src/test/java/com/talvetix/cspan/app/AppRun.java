package com.talvetix.cspan.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.host.Host;
import stubs.server.StubServer;

/**
 * The app run as a user runs it, in tests: the stand-in server serves a folder the test writes, the
 * device's part starts, MainActivity launches and the splash passes.
 */
public final class AppRun {
    private AppRun() {
    }

    /** Writes text to folder/name (a server path as StubServer maps it), making its folders. */
    public static void write(Path folder, String name, String text) throws Exception {
        Path file = folder.resolve(name);
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves folder, starts the device's part and launches MainActivity past its splash. */
    public static MainActivity launch(Path folder) throws Exception {
        return start(folder).get();
    }

    /** As launch, giving the activity's controller, for a test that recreates the activity. */
    public static ActivityController<MainActivity> start(Path folder) throws Exception {
        StubServer.start(folder, System.getProperty("stub.server.address"));
        Host.start();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return app;
    }

    /**
     * Lets time pass, for the network threads and for the looper clock that background loopers
     * wait on too, until done holds (10 s at most).
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
