/*
 * Builds a second DownloadManager after the system's download requests have changed state, and
 * checks what it keeps. A first instance queues three episodes, parsed from item XML with Simple
 * XML, under the show "Q&A". The test then writes the first file and marks the requests
 * successful, running and failed. The second instance, on the same application and Moshi, lists
 * the finished and running downloads, gives each its status, and drops the failed one.
 */
package com.talvetix.cspan.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.squareup.moshi.Moshi;
import com.talvetix.cspan.app.model.PodcastItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.simpleframework.xml.core.Persister;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.TreeSet;

/** What a new process makes of the downloads the device moved on while the app was closed. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private static final String AUDIO = "https://feeds.megaphone.fm/audio/";

    @Test
    public void aRestartKeepsFinishedAndRunningDownloadsAndDropsFailedOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Moshi moshi = new Moshi.Builder().build();
        DownloadManager before = new DownloadManager(app, moshi);
        // Requests get ids 0, 1 and 2 in this loop's order, and the status changes below rely on
        // that order.
        for (String name : List.of("done", "running", "failed")) {
            before.download(new Persister().read(PodcastItem.class, "<item><title>" + name
                    + "</title><enclosure url=\"" + AUDIO + name + ".mp3\"/></item>"), "Q&A");
        }
        ShadowDownloadManager system = shadowOf(app.getSystemService(android.app.DownloadManager.class));
        // Only the finished download gets a file, written at the destination its request was
        // given.
        Uri file = shadowOf(system.getRequest(0)).getDestination();
        Files.writeString(new File(file.getPath()).toPath(), "ID3");
        shadowOf(system.getRequest(0)).setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(system.getRequest(1)).setStatus(android.app.DownloadManager.STATUS_RUNNING);
        shadowOf(system.getRequest(2)).setStatus(android.app.DownloadManager.STATUS_FAILED);

        // Built after the status changes, so the instance sees them when it is constructed.
        DownloadManager after = new DownloadManager(app, moshi);
        TreeSet<String> listed = new TreeSet<>();
        for (PodcastItem item : after.getDownloadedEpisodes().getValue()) {
            listed.add(item.getTitle() + " in " + item.getParent());
        }
        assertEquals(new TreeSet<>(List.of("done in Q&A", "running in Q&A")), listed);
        // Only the finished download has a local URI; the running one has none yet.
        assertEquals(file.toString(), after.getLocalUri(AUDIO + "done.mp3"));
        assertNull(after.getLocalUri(AUDIO + "running.mp3"));
        assertEquals(DownloadManager.STATUS_IN_PROGRESS, after.getStatus(AUDIO + "running.mp3"));
        // The failed download is reported as having no status at all.
        assertEquals(DownloadManager.STATUS_NONE, after.getStatus(AUDIO + "failed.mp3"));
        // Each episode's status LiveData keeps its own status when another's is asked for.
        LiveData<Integer> done = after.getDownloadStatus(AUDIO + "done.mp3");
        assertEquals(DownloadManager.STATUS_IN_PROGRESS, (int) after.getDownloadStatus(AUDIO + "running.mp3").getValue());
        assertEquals(DownloadManager.STATUS_COMPLETE, (int) done.getValue());
        // Only two requests remain, and the failed request's id, 2, is no longer a key in
        // downloadprefs.
        assertEquals(2, system.getRequestCount());
        assertFalse(app.getSharedPreferences("downloadprefs", 0).contains("2"));
    }
}
