/*
 * Follows the drawer's Exchange rate entry into the rates activity and checks its up button, the
 * twenty saved and listed rates, one bound row, and that a swipe replaces the saved rates with the
 * new reply.
 */
package garsania.com.nepaliapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import garsania.com.nepaliapp.activity.ExchangeRate;
import garsania.com.nepaliapp.activity.MainActivity;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.model.ForexTable;
import garsania.com.nepaliapp.utils.Db_Utils;

public class ExchangeRateTest extends AppTestBase {

    @Test
    public void ratesAreListedWithoutHeaderAndRupeeAndReplacedOnSwipe() throws Exception {
        MainActivity activity = startApp();
        Host.choose(activity, "Exchange rate");
        // Under Robolectric the drawer tap only records an intent, so the test starts the activity
        // from that recorded intent.
        ExchangeRate exchangeRate = start(ExchangeRate.class, shadowOf(activity).getNextStartedActivity());
        assertTrue((exchangeRate.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        final RecyclerView list = exchangeRate.findViewById(R.id.recycler_list_view);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 20);

        List<ForexTable> rows = Db_Utils.getForexTableDataList();
        assertEquals(20, rows.size());
        // No saved row may be the table header, whose unit reads Unit, or the Indian Rupee.
        for (ForexTable row : rows) {
            assertTrue(!row.getUnit().equals("Unit") && !row.getCurrency().equals("Indian Rupee"));
        }
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        // Position 7 is expected to be the Japanese yen, shown as 10 JPY with its own flag
        // drawable.
        list.getAdapter().bindViewHolder(holder, 7);
        assertEquals("10 JPY", ((TextView) holder.itemView.findViewById(R.id.unit)).getText().toString());
        assertEquals("Japanese Yen", ((TextView) holder.itemView.findViewById(R.id.currency)).getText().toString());
        assertEquals("9.12", ((TextView) holder.itemView.findViewById(R.id.buying)).getText().toString());
        assertEquals("9.16", ((TextView) holder.itemView.findViewById(R.id.selling)).getText().toString());
        assertEquals(R.drawable.h_japanese_yen,
                shadowOf(((ImageView) holder.itemView.findViewById(R.id.flag_icon)).getDrawable()).getCreatedFromResId());

        // One dollar row in place of twenty; the wait for a single item and the saved buying rate
        // show that the old rows were removed, not added to.
        reply(Apis.POST_FOREX, "{\"results\":[{\"unit\":\"1\",\"buying\":\"141.00\",\"currency\":\"U.S. Dollar\",\"selling\":\"141.60\"}]}");
        exchangeRate.onRefresh();
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, Db_Utils.getForexTableDataList().size());
        assertEquals("141.00", Db_Utils.getForexTableDataList().get(0).getBuying());
    }
}
