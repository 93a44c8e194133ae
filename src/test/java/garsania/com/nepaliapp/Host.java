package garsania.com.nepaliapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import importio.ImportIoStandIn;

/**
 * The host's part, for the start and the tests: the import.io stand-in with the setting pointing
 * at it, the main looper run until a reply has come, and the drawer as a user sees and taps it.
 */
public final class Host {

    private Host() {
    }

    public static ImportIoStandIn startStandIn(Path data) throws Exception {
        ImportIoStandIn standIn = new ImportIoStandIn(0, data);
        System.setProperty("importio.url", standIn.url());
        return standIn;
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at the most.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting on the main looper");
    }

    /**
     * Runs the main looper for a second, for replies that should change nothing.
     */
    public static void idleAWhile() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * The texts of the drawer panel, top to bottom.
     */
    public static List<String> drawerEntries(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(drawerPanel(activity), views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Taps the drawer entry with the given text, then runs the main looper.
     */
    public static void choose(Activity activity, String entry) {
        List<TextView> views = new ArrayList<>();
        collect(drawerPanel(activity), views);
        for (TextView view : views) {
            if (view.getText().toString().equals(entry)) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + entry);
    }

    /**
     * The drawer's panel: the account header first, then the sections.
     */
    public static ViewGroup drawerPanel(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) ((DrawerLayout) content.getChildAt(0)).getChildAt(1);
    }

    private static void collect(View view, List<TextView> views) {
        if (view instanceof TextView) {
            views.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
