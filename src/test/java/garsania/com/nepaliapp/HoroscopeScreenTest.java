/*
 * Checks the horoscope screen: twelve signs listed with the site tag cut from their descriptions,
 * the shown image loaded through the shared image loader, a second opening read from the saved
 * table, and a reply with a row lacking a key saving nothing.
 */
package garsania.com.nepaliapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import garsania.com.nepaliapp.activity.MainActivity;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.model.HoroscopeModel;
import garsania.com.nepaliapp.model.HoroscopeTable;
import garsania.com.nepaliapp.utils.Db_Utils;

public class HoroscopeScreenTest extends AppTestBase {

    /**
     * Left without its closing brackets so each test can append either the end of the array or
     * another row.
     */
    private static final String ONE_SIGN = "{\"results\":[{\"image\":\"https://api.import.io/store/images/a.png\","
            + "\"name\":\"Mesh\",\"description\":\"Fresh\"}";

    @Test
    public void horoscopeIsListedWithoutTheSiteTagAndLaterShownFromTheTable() throws Exception {
        MainActivity activity = startApp();
        final ListView list = openHoroscope(activity);
        Host.idleUntil(() -> list.getAdapter().getCount() == 12);

        // Binding position 0 outside the list shows the first sign's name and its description,
        // trailing space kept.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("मेष", ((TextView) row.findViewById(R.id.tvHoroscopeTitle)).getText().toString());
        assertEquals("Work that was held up moves again; travel in the afternoon goes well. ",
                ((TextView) row.findViewById(R.id.tvHoroscopeDesc)).getText().toString());
        assertEquals("https://api.import.io/store/images/mesh.png",
                ((HoroscopeModel) list.getAdapter().getItem(0)).getHoroscopeImageUrl());
        // The shown row's image comes through the ImageLoader, which hands it on 100 ms later.
        final NetworkImageView image = list.getChildAt(0).findViewById(R.id.ivHoroscopeImage);
        Host.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap() != null;
        });
        // Every saved description must have lost the site tag, not only the one on screen.
        for (HoroscopeTable saved : Db_Utils.getHoroscopeTableDataList()) {
            assertTrue(!saved.getDescription().contains("(नेपाली पात्रो)"));
        }

        // A second opening reads the saved table; a request would bring this one sign instead.
        reply(Apis.POST_HOROSCOPE, ONE_SIGN + "]}");
        // Switching to Today and back opens the horoscope screen a second time.
        Host.choose(activity, "Today");
        final ListView again = openHoroscope(activity);
        // A fixed wait, since passing means the request that would change the count is never made.
        Host.idleAWhile();
        assertEquals(12, again.getAdapter().getCount());
    }

    @Test
    public void aReplyWithARowMissingAKeySavesNothing() throws Exception {
        // The second row has no image key.
        reply(Apis.POST_HOROSCOPE, ONE_SIGN + ",{\"name\":\"Brish\",\"description\":\"No image\"}]}");
        openHoroscope(startApp());
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The table stays empty even though the first row was complete, so the whole reply is
        // dropped.
        assertTrue(Db_Utils.getHoroscopeTableDataList().isEmpty());
    }

    private static ListView openHoroscope(MainActivity activity) {
        Host.choose(activity, "Horoscope");
        return activity.findViewById(R.id.listViewHoroscope);
    }
}
