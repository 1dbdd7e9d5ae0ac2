package stubs.host;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Stand-in for the device's download service, in the part Robolectric's DownloadManager leaves
 * out; registered in src/test/resources/robolectric.properties. A test moves each enqueued
 * request through its states with Robolectric's request records (status, bytes, and the file it
 * writes at the request's destination), as the device's service does. Queries answer as the
 * device's do: only the statuses a query filters by, and every column readable as a number or a
 * string (Robolectric's cursor reads byte counts as 0 through getInt). Removing a download also
 * deletes its file, as on a device.
 */
@Implements(DownloadManager.class)
public class Downloads extends ShadowDownloadManager {
    private static final String[] COLUMNS = {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_URI,
            DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_LOCAL_URI,
            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES};

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        Integer statuses = ReflectionHelpers.getField(query, "mStatusFlags");
        MatrixCursor result = new MatrixCursor(COLUMNS);
        try (Cursor records = super.query(query)) {
            while (records.moveToNext()) {
                int status = records.getInt(records.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (statuses != null && (statuses & status) == 0) {
                    continue;
                }
                result.addRow(new Object[] {number(records, DownloadManager.COLUMN_ID),
                        text(records, DownloadManager.COLUMN_URI), status,
                        text(records, DownloadManager.COLUMN_LOCAL_URI),
                        number(records, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR),
                        number(records, DownloadManager.COLUMN_TOTAL_SIZE_BYTES)});
            }
        }
        return result;
    }

    private static long number(Cursor records, String column) {
        return records.getLong(records.getColumnIndex(column));
    }

    private static String text(Cursor records, String column) {
        return records.getString(records.getColumnIndex(column));
    }

    @Implementation
    @Override
    protected int remove(long... ids) {
        for (long id : ids) {
            DownloadManager.Request request = getRequest(id);
            if (request != null) {
                Uri destination = Shadow.<ShadowRequest>extract(request).getDestination();
                new File(destination.getPath()).delete();
            }
        }
        return super.remove(ids);
    }
}
