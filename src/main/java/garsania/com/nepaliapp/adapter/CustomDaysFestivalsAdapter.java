/*
 * Binds two parallel string lists, titles and descriptions, to RecyclerView rows and tints each
 * title by its position. Row i shows titleList[i] and descList[i], and the row count comes from
 * titleList alone.
 */
package garsania.com.nepaliapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import garsania.com.nepaliapp.R;

public class CustomDaysFestivalsAdapter extends RecyclerView.Adapter<CustomDaysFestivalsAdapter.DaysFestivalsViewHolder> {
    private Context context;
    /**
     * These lists are public, so callers can swap or edit them. descList must hold at least as
     * many entries as titleList, or binding the last rows throws IndexOutOfBoundsException.
     */
    public ArrayList<String> titleList, descList;


    /**
     * The context is kept only to look up color resources for the titles.
     */
    public CustomDaysFestivalsAdapter(Context context, ArrayList<String> titleList, ArrayList<String> descList) {
        this.context = context;

        this.titleList = titleList;
        this.descList = descList;
    }

    @Override
    public DaysFestivalsViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_row_days_festival, viewGroup, false);
        return new DaysFestivalsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DaysFestivalsViewHolder viewHolder, final int i) {
        viewHolder.name.setText(titleList.get(i));
        viewHolder.desc.setText(descList.get(i));
        // Every position from 0 upward falls into one of the four branches, so a recycled row
        // always gets a new color and never keeps the previous row's.
        setColorForEachTitle(viewHolder.name, i);
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }


    public class DaysFestivalsViewHolder extends RecyclerView.ViewHolder {
        TextView name, desc;

        public DaysFestivalsViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.description);
        }
    }

    /**
     * Colors cycle by position, for example 1 green, 2 blue, 3 teal, 4 indigo. Positions 0, 9, 14
     * and every position above 17 are indigo.
     */
    private void setColorForEachTitle(TextView tv, int pos) {
        // After the first eight positions the pattern shifts. Positions 9 and 14 add extra indigo
        // rows, so 10 to 13 run green, blue, teal, indigo, and 15 to 17 run green, blue, teal.
        if (pos == 1 || pos == 5 || pos == 10 || pos == 15) {
            tv.setTextColor(context.getResources().getColor(R.color.green));
        } else if (pos == 2 || pos == 6 || pos == 11 || pos == 16) {
            tv.setTextColor(context.getResources().getColor(R.color.blue));
        } else if (pos == 3 || pos == 7 || pos == 12 || pos == 17) {
            tv.setTextColor(context.getResources().getColor(R.color.teal));
        } else if (pos == 4 || pos == 8 || pos == 13 || pos == 0 || pos == 9 || pos == 14 || pos > 17) {
            tv.setTextColor(context.getResources().getColor(R.color.indigo));
        }
    }
}
