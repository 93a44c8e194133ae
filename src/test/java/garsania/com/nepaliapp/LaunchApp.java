package garsania.com.nepaliapp;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garsania.com.nepaliapp.activity.MainActivity;
import importio.ImportIoStandIn;

/**
 * The start: runs the app as its users start it, under Robolectric, against the import.io
 * stand-in, and prints the drawer and the Today screen. Run it with mvn -B test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        ImportIoStandIn standIn = Host.startStandIn(ImportIoStandIn.DATA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            final MainActivity activity = controller.get();
            Host.idleUntil(() -> ((TextView) activity.findViewById(R.id.tvNepaliDate)).length() > 0);
            System.out.println("Drawer: " + Host.drawerEntries(activity));
            System.out.println("Today screen:");
            for (int id : new int[]{R.id.tvNepaliDate, R.id.tvEnglishDate, R.id.tvNepaliTime, R.id.tvTodayDescription}) {
                System.out.println("  " + activity.getResources().getResourceEntryName(id) + ": "
                        + ((TextView) activity.findViewById(id)).getText());
            }
        } finally {
            controller.destroy();
            standIn.stop();
        }
    }
}
