/*
 * Checks how the app behaves when the network is off, when a reply has no results, and when a
 * request cannot connect: the toasts shown, the progress dialog and swipe spinner stopping, and
 * what stays saved.
 */
package garsania.com.nepaliapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

import garsania.com.nepaliapp.activity.ExchangeRate;
import garsania.com.nepaliapp.activity.MainActivity;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.controller.GetJsonObject;
import garsania.com.nepaliapp.fragment.TodayScreen;
import garsania.com.nepaliapp.utils.Db_Utils;

public class ErrorsTest extends AppTestBase {

    /**
     * It carries 18 December 2026, so the offline test can tell a fetched day from the saved 17
     * December 2026.
     */
    private static final String TOMORROW = "{\"results\":[{\"my_column\":\"Poush 3 18 December 2026 10:15:30 Tomorrow\"}]}";

    @Test
    public void offlineTheSavedDayShowsAndNothingIsRequested() throws Exception {
        // The first run saves the day from the server data and is then closed, so the second start
        // has only the table to show it from.
        close(startApp());
        reply(Apis.POST_TODAY, TOMORROW);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        final MainActivity activity = start(MainActivity.class, null);
        // Both a swipe and a direct parse are tried while offline; the network toast and the
        // unchanged date show that neither reached the server.
        shown(activity, TodayScreen.class).onRefresh();
        GetJsonObject.parseJsonObject(activity, Apis.POST_TODAY);
        Host.idleAWhile();
        assertEquals(activity.getString(R.string.network_error_message), ShadowToast.getTextOfLatestToast());
        assertEquals("17 December 2026", ((TextView) activity.findViewById(R.id.tvEnglishDate)).getText().toString());
    }

    @Test
    public void aReplyWithoutResultsToastsAServerErrorClosesTheDialogAndSavesNothing() throws Exception {
        reply(Apis.POST_TODAY, "{\"error\":\"Query failed\"}");
        start(MainActivity.class, null);
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server Error Please Try after sometime..", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Db_Utils.getTodayTableDataList().isEmpty());
    }

    @Test
    public void aFailedRequestClosesTheDialogAndStopsTheSpinner() throws Exception {
        // Port 0 picks a free loopback port; the socket closes at the end of the block, so that
        // address refuses connections, and the property replaces the one set before the test.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("importio.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        MainActivity activity = start(MainActivity.class, null);
        assertNotNull(ShadowDialog.getLatestDialog());
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        final SwipeRefreshLayout spinner = activity.findViewById(R.id.swipe_refresh_today_screen);
        // A real swipe turns the spinner on before calling onRefresh, so the test does the same by
        // hand.
        spinner.setRefreshing(true);
        shown(activity, TodayScreen.class).onRefresh();
        Host.idleUntil(() -> !spinner.isRefreshing());
    }

    @Test
    public void offlineASwipeStopsTheSpinnerOnEveryScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = start(MainActivity.class, null);
        swipe(activity.findViewById(R.id.swipe_refresh_today_screen), shown(activity, TodayScreen.class));
        // All four sections are looked up under one swipe layout id, and the first resumed
        // fragment is taken as the refresh listener.
        for (String section : new String[]{"Horoscope", "Gold & silver", "Upcoming festivals", "Upcoming days"}) {
            Host.choose(activity, section);
            swipe(activity.findViewById(R.id.swipe_refresh_horoscope_screen), shown(activity, Fragment.class));
        }
        ExchangeRate exchangeRate = start(ExchangeRate.class, null);
        swipe(exchangeRate.findViewById(R.id.swipe_refresh_forex_screen), exchangeRate);
    }

    private static void swipe(SwipeRefreshLayout spinner, Object screen) {
        spinner.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
        // Checked with no looper run after onRefresh, so the offline path must stop the spinner at
        // once; the class name in the message tells which screen failed.
        assertFalse(screen.getClass().getSimpleName(), spinner.isRefreshing());
    }
}
