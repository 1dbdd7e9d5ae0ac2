package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

/**
 * Stand-in for the device's launcher, the README's start command: it starts the app as a phone
 * would, under Robolectric. The stand-in server serves the sample folder (stubs/server/sample) for
 * the app's outside servers, Host does the device's part, and the activity that the manifest's
 * launcher entry names is launched (Robolectric has already created the manifest's application,
 * LibApplication). Past the splash it saves the screen as target/screen.png and prints the text
 * shown on it, top to bottom. Run it with
 * mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final Path SCREEN = Path.of("target/screen.png");

    @Test
    public void start() throws Exception {
        StubServer.start(Path.of("stubs/server/sample"), System.getProperty("stub.server.address"));
        try {
            Host.start();
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (OutputStream out = Files.newOutputStream(SCREEN)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            List<TextView> texts = new ArrayList<>();
            collect(screen, texts);
            texts.sort(Comparator.comparingInt((TextView t) -> location(t)[1]).thenComparingInt(t -> location(t)[0]));
            System.out.println("Screen saved to " + SCREEN.toAbsolutePath());
            for (TextView text : texts) {
                System.out.println(text.getText());
            }
        } finally {
            StubServer.stop();
        }
    }

    private static void collect(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int[] location(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy;
    }
}
