/*
 * Checks the gold and silver screen: the saved price rows, how they appear as name and price list
 * entries, and that the exchange-rate reply leaves them saved.
 */
package garsania.com.nepaliapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import garsania.com.nepaliapp.activity.ExchangeRate;
import garsania.com.nepaliapp.activity.MainActivity;
import garsania.com.nepaliapp.utils.Db_Utils;

public class GoldSilverScreenTest extends AppTestBase {

    @Test
    public void pricesAreSavedAndListedAsNameAndPricePairs() throws Exception {
        MainActivity activity = startApp();
        Host.choose(activity, "Gold & silver");
        final ListView list = activity.findViewById(R.id.listView);
        // The adapter may not be set until the reply arrives, hence the null check; six saved rows
        // show as three entries.
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        assertEquals(6, Db_Utils.getGoldSilverTableDataList().size());
        // Entry 1 shows its name in textView2 and its price in textView.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Tejabi gold per tola", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        assertEquals("Rs 175,500", ((TextView) row.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void theRatesScreensReplyLeavesTheSavedPrices() throws Exception {
        MainActivity activity = startApp();
        Host.choose(activity, "Gold & silver");
        final ListView list = activity.findViewById(R.id.listView);
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        // Starting the rates activity saves its twenty rates; the gold and silver rows and list
        // must stay at six and three.
        final RecyclerView rates = start(ExchangeRate.class, null).findViewById(R.id.recycler_list_view);
        Host.idleUntil(() -> rates.getAdapter().getItemCount() == 20);
        assertEquals(6, Db_Utils.getGoldSilverTableDataList().size());
        assertEquals(3, list.getAdapter().getCount());
    }
}
