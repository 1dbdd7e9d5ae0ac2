/*
 * Checks the status notice that MainActivity raises from a status file the stub server answers
 * with. Each test goes through launch, which writes the file, hands the temporary folder to
 * AppRun.start, waits until the main view model holds an app status, and drains the main looper.
 * That order means the fragment tagged "statusDialog" already exists when the assertions run.
 * Status 2 moves through the app_statuses messages with a two-week gap kept in shared preferences.
 * Status 3 shows a phased-out notice that stays up, and status 1 shows nothing. StubServer is
 * stopped after every test, so each launch serves its own file.
 */
package com.talvetix.cspan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** The app-status notice MainActivity shows from the status file the server answers. */
@RunWith(RobolectricTestRunner.class)
public class StatusDialogTest {
    private static final String LINK = "https://status.quavaren.example/download";
    /**
     * One day in milliseconds, used to backdate the saved timestamp by 13 and by 15 days, on
     * either side of the two-week gap.
     */
    private static final long DAY = 86_400_000L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Kept from launch so the phased-out test can recreate this same activity, as a rotation
     * would.
     */
    private ActivityController<MainActivity> app;

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void statusTwoShowsTheFirstMessageWhoseDownloadOpensTheLink() throws Exception {
        MainActivity activity = launch("2");
        DialogFragment dialog = dialog(activity);
        assertEquals(activity.getResources().getStringArray(R.array.app_statuses)[0], text(dialog));
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.cancel_btn).getVisibility());

        // The download button starts a view intent carrying the link from the status file, then
        // dismisses the dialog.
        dialog.getDialog().findViewById(R.id.download_btn).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(LINK), view.getData());
        // The dismissal only takes effect once the main looper runs, which is why the looper is
        // idled before getDialog is expected to return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.getDialog());
    }

    @Test
    public void statusTwoShowsTheNextMessageAtMostOnceInTwoWeeks() throws Exception {
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", 0);
        // Message 0 was saved as shown 13 days ago, which is under two weeks, so this launch adds
        // no dialog.
        saved.edit().putInt("STATUS_MESSAGE_INDEX", 0).putLong("STATUS_TIMESTAMP", System.currentTimeMillis() - 13 * DAY).commit();
        assertNull(dialog(launch("2")));

        long before = System.currentTimeMillis();
        // Moving the timestamp back to 15 days puts it past two weeks, so the next message is due.
        // The test then expects index 1 to be saved and a timestamp no earlier than before.
        saved.edit().putLong("STATUS_TIMESTAMP", before - 15 * DAY).commit();
        // Built directly rather than through launch, so no new status file is written; only the
        // preferences changed in between.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(again.getResources().getStringArray(R.array.app_statuses)[1], text(dialog(again)));
        assertEquals(1, saved.getInt("STATUS_MESSAGE_INDEX", -1));
        assertTrue(saved.getLong("STATUS_TIMESTAMP", -1) >= before);
    }

    @Test
    public void statusThreeShowsThePhasedOutMessageThatCannotBeDismissed() throws Exception {
        MainActivity activity = launch("3");
        DialogFragment dialog = dialog(activity);
        assertEquals(activity.getString(R.string.app_phased_out_message), text(dialog));
        // The overlay shows behind the dialog; with no cancel button and Back ignored, the notice
        // cannot be closed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.status_overlay).getVisibility());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.cancel_btn).getVisibility());
        dialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        // Rotated, the activity is made again and so is the dialog, with its message.
        DialogFragment again = dialog(app.recreate().get());
        assertEquals(activity.getString(R.string.app_phased_out_message), text(again));
        assertEquals(View.GONE, again.getDialog().findViewById(R.id.cancel_btn).getVisibility());
    }

    @Test
    public void anyOtherStatusShowsNothing() throws Exception {
        MainActivity activity = launch("1");
        assertNull(dialog(activity));
        // isShown is false whenever the overlay or any of its ancestors is hidden, so this holds
        // whether the overlay is GONE or INVISIBLE.
        assertFalse(activity.findViewById(R.id.status_overlay).isShown());
    }

    /** Serves a status file with this status, launches, and waits for the status to arrive. */
    private MainActivity launch(String status) throws Exception {
        Path root = folder.getRoot().toPath();
        // The file path begins with the host name the link uses; the JSON carries the status code
        // and the "android" link that the download button opens.
        AppRun.write(root, "status.quavaren.example/cspan/android/status.json",
                "{\"status\":\"" + status + "\",\"android\":\"" + LINK + "\"}");
        app = AppRun.start(root);
        MainActivity activity = app.get();
        // The status arrives asynchronously, so this polls until the app status LiveData has a
        // value. The idle after it runs the observers that add the dialog.
        AppRun.waitUntil(() -> activity.provideMainViewModel().getAppStatus().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DialogFragment dialog(MainActivity activity) {
        // Null when no status dialog was added, which is what the tests expecting no notice
        // assert.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("statusDialog");
    }

    private static String text(DialogFragment dialog) {
        // getDialog is null once the dialog is dismissed, so this must be called only while the
        // dialog is showing.
        return ((TextView) dialog.getDialog().findViewById(R.id.text)).getText().toString();
    }
}
