/*
 * Runs MainActivity and the screens it opens, each test starting the app through the base class
 * and picking drawer entries by their text. Robolectric records an activity that is started but
 * does not launch it, so tests read that intent with getNextStartedActivity and, where they need
 * the new screen, start it themselves from the same intent. Checks cover the drawer's contents and
 * order, the first screen and its title, links that open a browser view, the Settings toolbar and
 * up target, the options menu, and the Subha sahit pager and list.
 */
package garsania.com.nepaliapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import java.util.Arrays;

import garsania.com.nepaliapp.activity.ExchangeRate;
import garsania.com.nepaliapp.activity.MainActivity;
import garsania.com.nepaliapp.activity.Settings;
import garsania.com.nepaliapp.activity.SubhaSahit;
import garsania.com.nepaliapp.fragment.TodayScreen;
import garsania.com.nepaliapp.utils.GoogleAds;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsTheDrawerAndToday() throws Exception {
        // Cleared first, so the non-null check at the end can only pass if starting the app sets
        // it again.
        GoogleAds.interstitialAd = null;
        MainActivity activity = startApp();

        // The drawer is read from the top down: the two entries before the sections come first,
        // then sections and subheaders in the order init adds them, and the bottom Settings entry
        // last. A change to what init adds, or to its order, breaks this list.
        assertEquals(Arrays.asList("Nepali App", "  ", "Today", "Horoscope", "Utils", "Exchange rate", "Gold & silver",
                "Events", "Subha sahit", "Upcoming festivals", "Upcoming days", "Others", "News app", "Loadshedding app",
                "Settings"), Host.drawerEntries(activity));
        assertNotNull(shown(activity, TodayScreen.class));
        // The drawer's onCreate selects the first section, which sets the toolbar title to that
        // section's title.
        assertEquals("Today", activity.getSupportActionBar().getTitle());
        assertNotNull(GoogleAds.interstitialAd);
    }

    @Test
    public void headerNewsAndLoadsheddingOpenTheirLinks() throws Exception {
        MainActivity activity = startApp();

        // Child 0 of the drawer panel is the account header, because addAccount inserts it at
        // index 0. A tap on it goes to the account listener, which must open the same news link as
        // the News app entry.
        Host.drawerPanel(activity).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the click just before it.
        assertView(activity.getString(R.string.app_url_news), shadowOf(activity).getNextStartedActivity());
        Host.choose(activity, "News app");
        assertView(activity.getString(R.string.app_url_news), shadowOf(activity).getNextStartedActivity());
        Host.choose(activity, "Loadshedding app");
        assertView(activity.getString(R.string.app_url_loadshedding), shadowOf(activity).getNextStartedActivity());
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void settingsOpensWithItsToolbarAndGoesUp() throws Exception {
        MainActivity activity = startApp();
        Host.choose(activity, "Settings");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());

        // Settings is built from the recorded intent, because Robolectric did not start it.
        Settings settings = start(Settings.class, intent);
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        // The title bar shows the up arrow only when the DISPLAY_HOME_AS_UP bit is set; the other
        // display bits are ignored.
        assertTrue((settings.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The up target comes from the parent activity declared for Settings, so it is
        // MainActivity.
        assertEquals(MainActivity.class.getName(), settings.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void optionsMenuSettingsItemIsConsumed() throws Exception {
        MainActivity activity = startApp();
        ExchangeRate exchangeRate = start(ExchangeRate.class, null);
        for (AppCompatActivity screen : new AppCompatActivity[]{activity, exchangeRate}) {
            RoboMenu menu = new RoboMenu(screen);
            // The menu must be inflated before findItem can find action_settings; a true result
            // means the screen handled the item.
            screen.onCreateOptionsMenu(menu);
            assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        }
    }

    @Test
    public void subhaSahitShowsItsPagesOfMonthsAndDays() throws Exception {
        MainActivity activity = startApp();
        Host.choose(activity, "Subha sahit");
        SubhaSahit subhaSahit = start(SubhaSahit.class, shadowOf(activity).getNextStartedActivity());

        ViewPager pager = subhaSahit.findViewById(R.id.pager);
        String[] titles = subhaSahit.getResources().getStringArray(R.array.subha_sahit_titles);
        assertEquals(titles.length, pager.getAdapter().getCount());
        assertEquals(titles[1], pager.getAdapter().getPageTitle(1));
        RecyclerView list = subhaSahit.findViewById(R.id.recycler_list_view);
        String[] months = subhaSahit.getResources().getStringArray(R.array.bibaha_months);
        assertEquals(months.length, list.getAdapter().getItemCount());
        // View type 0 is used for the row. Binding position 1, not 0, checks that the month and
        // the day shown both come from index 1 of their own arrays.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals(months[1], ((TextView) row.itemView.findViewById(R.id.month)).getText());
        assertEquals(subhaSahit.getResources().getStringArray(R.array.bibaha_days)[1],
                ((TextView) row.itemView.findViewById(R.id.day)).getText());
    }
}
