/*
 * Checks how TodayScreen handles two replies for today. The first reply is parsed, saved as a
 * single TodayTable row and shown in the four text views. A second reply, sent after a swipe
 * refresh, replaces both what is shown and that same row instead of adding a second row.
 */
package garsania.com.nepaliapp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import garsania.com.nepaliapp.activity.MainActivity;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.fragment.TodayScreen;
import garsania.com.nepaliapp.model.TodayTable;
import garsania.com.nepaliapp.utils.Db_Utils;

public class TodayScreenTest extends AppTestBase {

    @Test
    public void todayIsParsedSavedShownAndUpdatedInPlaceOnSwipe() throws Exception {
        final MainActivity activity = startApp();
        assertShown(activity, "पुष २, २०८३ बिहीबार, शुक्ल पञ्चमी ", "17 December 2026", " 10:15:30 ",
                " A good day to begin new work; the month of Poush has begun.");
        // Exactly one row is saved after the first load.
        assertEquals(1, Db_Utils.getTodayTableDataList().size());

        // Later requests to POST_TODAY get this body, with the whole day given as one my_column
        // string.
        reply(Apis.POST_TODAY, "{\"results\":[{\"my_column\":\"Magh 1, Thursday 14 Jan, 2027 06:45 AM Maghe Sankranti\"}]}");
        shown(activity, TodayScreen.class).onRefresh();
        // The refresh finishes later, so the test waits until the English date ends with the new
        // year before checking the screen.
        Host.idleUntil(() -> ((TextView) activity.findViewById(R.id.tvEnglishDate)).getText().toString().endsWith("2027"));
        // Each expected value is the exact piece, spaces included, that TodayScreen cuts from the
        // one my_column string. Any change to that parsing shows up here.
        assertShown(activity, "Magh ", "1, Thursday 14 Jan, 2027", " 06:45 AM ", " AM Maghe Sankranti");
        List<TodayTable> rows = Db_Utils.getTodayTableDataList();
        // There is still one row, so the refresh updated the saved row instead of inserting a new
        // one.
        assertEquals(1, rows.size());
        assertEquals("1, Thursday 14 Jan, 2027", rows.get(0).getEnglishDate());
    }

    private static void assertShown(MainActivity activity, String tithi, String englishDate, String time, String description) {
        assertEquals(tithi, ((TextView) activity.findViewById(R.id.tvNepaliDate)).getText().toString());
        assertEquals(englishDate, ((TextView) activity.findViewById(R.id.tvEnglishDate)).getText().toString());
        assertEquals(time, ((TextView) activity.findViewById(R.id.tvNepaliTime)).getText().toString());
        assertEquals(description, ((TextView) activity.findViewById(R.id.tvTodayDescription)).getText().toString());
    }
}
