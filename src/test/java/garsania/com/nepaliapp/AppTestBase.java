package garsania.com.nepaliapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import garsania.com.nepaliapp.activity.MainActivity;
import importio.ImportIoStandIn;

/**
 * Each test talks to its own import.io stand-in, over a copy of the stand-in's data that the test
 * may change, and destroys the activities it started, since MyBus is one static bus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ImportIoStandIn standIn;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startStandIn() throws Exception {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(ImportIoStandIn.DATA)) {
            for (Path file : files) {
                Files.copy(file, folder.getRoot().toPath().resolve(file.getFileName()));
            }
        }
        standIn = Host.startStandIn(folder.getRoot().toPath());
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        standIn.stop();
    }

    protected void close(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Makes the stand-in answer the query of the given Apis address with this body.
     */
    protected void reply(String apiUrl, String body) throws Exception {
        String connector = apiUrl.split("/")[5];
        Files.write(folder.getRoot().toPath().resolve(connector + ".json"), body.getBytes(StandardCharsets.UTF_8));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Starts the app and waits for the Today screen's first reply, so that it reaches no other
     * screen.
     */
    protected MainActivity startApp() throws Exception {
        final MainActivity activity = start(MainActivity.class, null);
        Host.idleUntil(() -> ((TextView) activity.findViewById(R.id.tvNepaliDate)).length() > 0);
        return activity;
    }

    protected static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }
}
