/*
 * Checks the upcoming festivals and upcoming days screens: how festival rows are saved and
 * coloured, and that refreshing or parsing one list leaves the other's saved rows alone.
 */
package garsania.com.nepaliapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

import garsania.com.nepaliapp.activity.MainActivity;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.controller.GetJsonObject;
import garsania.com.nepaliapp.fragment.Upcoming_Days_Screen;
import garsania.com.nepaliapp.model.FestivalTable;
import garsania.com.nepaliapp.utils.Db_Utils;

public class EventsScreensTest extends AppTestBase {

    @Test
    public void festivalsAreSavedAsDaysLeftAndEventsWithDateInColouredTitles() throws Exception {
        MainActivity activity = startApp();
        final RecyclerView list = open(activity, "Upcoming festivals", 6);

        // Each festival is saved with the days left as its title and its events and date joined by
        // " || " as its description.
        FestivalTable first = Db_Utils.getFestivalsTableDataList().get(0);
        assertEquals("8 days left", first.getTitle());
        assertEquals("Christmas Day || Poush 10, Fri", first.getDescription());
        // The fifth title is expected to be indigo again, like the first, so the colours repeat
        // every four rows.
        int[] colours = {R.color.indigo, R.color.green, R.color.blue, R.color.teal, R.color.indigo};
        for (int position = 0; position < colours.length; position++) {
            TextView title = bind(list, position).itemView.findViewById(R.id.title);
            assertEquals(Db_Utils.getFestivalsTableDataList().get(position).getTitle(), title.getText().toString());
            assertEquals(activity.getResources().getColor(colours[position]), title.getCurrentTextColor());
        }
    }

    @Test
    public void aSwipeReplacesTheSavedDaysAndLeavesTheFestivals() throws Exception {
        MainActivity activity = startApp();
        // Opened first so that six festivals are saved before the days list is replaced.
        open(activity, "Upcoming festivals", 6);
        final RecyclerView list = open(activity, "Upcoming days", 5);
        assertEquals("World Meditation Day", ((TextView) bind(list, 2).itemView.findViewById(R.id.title)).getText().toString());

        // The description comes from the description/_text key, as the saved row's "A holiday"
        // shows.
        reply(Apis.POST_UPCOMING_DAYS, "{\"results\":[{\"title\":\"Christmas Day\",\"description/_text\":\"A holiday\"}]}");
        shown(activity, Upcoming_Days_Screen.class).onRefresh();
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, Db_Utils.getUpcomingDaysTableDataList().size());
        assertEquals("A holiday", Db_Utils.getUpcomingDaysTableDataList().get(0).getDescription());
        // Replacing five saved days with one must leave the festival table at six rows.
        assertEquals(6, Db_Utils.getFestivalsTableDataList().size());
    }

    @Test
    public void theDaysReplyLeavesTheSavedFestivals() throws Exception {
        MainActivity activity = startApp();
        RecyclerView list = open(activity, "Upcoming festivals", 6);
        // A days reply arrives while the festivals list is shown; after a second neither the saved
        // festivals nor the list's six rows have changed.
        GetJsonObject.parseJsonObject(activity, Apis.POST_UPCOMING_DAYS);
        Host.idleAWhile();
        assertEquals(6, Db_Utils.getFestivalsTableDataList().size());
        assertEquals(6, list.getAdapter().getItemCount());
    }

    private static RecyclerView open(MainActivity activity, String section, final int rows) throws Exception {
        Host.choose(activity, section);
        final RecyclerView list = activity.findViewById(R.id.recycler_list_view);
        // Both screens use the recycler_list_view id; waiting on the row count lets the reply
        // arrive before the test reads the list.
        Host.idleUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        // Builds and binds a row holder directly, so any position can be checked without the list
        // laying it out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }
}
