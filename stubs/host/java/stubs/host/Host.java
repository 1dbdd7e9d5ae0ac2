package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.quavaren.media.service.MediaService;
import com.talvetix.cspan.app.AppMediaCompanionService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the device that hosts the app (tests and the start command run the app under
 * Robolectric, which leaves these parts to its user). It does what the device does for the app:
 * starts it as a new process named after its package, runs the content provider the manifest
 * declares (WorkManager's start-up), creates the services the app binds (MediaService, and the
 * companion MediaService binds; others, such as the browser service a car binds, on bindable) and
 * hands their binders to the binding calls, and gives Robolectric's MediaPlayer the media info of
 * every source it can play: a file that exists, or a URL that answers (through the stand-in
 * server) with something other than a playlist, which MediaPlayer can't read. Any other source
 * fails, as on a device. The media session service is MediaSessions, registered in
 * robolectric.properties.
 */
public final class Host {
    /** The duration Robolectric's MediaPlayer gives every source, in milliseconds. */
    public static final int DURATION = 600_000;

    private static AppMediaCompanionService companion;

    private Host() {
    }

    /** Starts the app's side of the device; returns the running MediaService. */
    public static MediaService start() {
        // A new process: the libraries' process-wide instances from an earlier test in this JVM go.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Application app = RuntimeEnvironment.getApplication();
        // The device names the app's process after its package (WorkManager schedules work only there).
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ShadowMediaPlayer.setMediaInfoProvider(source -> playable(ReflectionHelpers.getField(source, "dataSource"))
                ? new ShadowMediaPlayer.MediaInfo(DURATION, 0) : null);

        // The companion returns no binder; its binding only keeps it running.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppMediaCompanionService.class), null);
        MediaService media = bindable(MediaService.class, null);
        companion = Robolectric.buildService(AppMediaCompanionService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        return media;
    }

    /**
     * Creates a service of the app and hands the binder it returns for an intent with this action
     * (or none) to the app's bindService calls naming it, as the device does when a client binds.
     */
    public static <T extends Service> T bindable(Class<T> type, String action) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).setClass(app, type);
        T service = Robolectric.buildService(type, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(intent));
        return service;
    }

    /** The companion start() runs, which holds the app's AudioManager while MediaService lives. */
    public static AppMediaCompanionService companion() {
        return companion;
    }

    private static boolean playable(String source) {
        Uri uri = Uri.parse(source);
        if (uri.getScheme() == null || uri.getScheme().equals("file")) {
            return new File(uri.getPath()).isFile();
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            return connection.getResponseCode() == 200 && !"audio/x-scpls".equals(connection.getContentType());
        } catch (IOException e) {
            return false;
        }
    }
}
