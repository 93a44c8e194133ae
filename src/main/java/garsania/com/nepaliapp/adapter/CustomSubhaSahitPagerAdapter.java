/*
 * Binds two parallel string arrays, month names and day texts, to RecyclerView rows. Row i shows
 * monthList[i] and dayList[i], and the item count is monthList.length.
 */
package garsania.com.nepaliapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garsania.com.nepaliapp.R;

public class CustomSubhaSahitPagerAdapter extends RecyclerView.Adapter<CustomSubhaSahitPagerAdapter.SubhaSahitPagerViewHolder> {
    private Context context;
    /**
     * These arrays are public, so callers may replace them. dayList must be at least as long as
     * monthList, or binding throws ArrayIndexOutOfBoundsException.
     */
    public String[] monthList, dayList;


    /**
     * The arrays are kept as passed, not copied.
     */
    public CustomSubhaSahitPagerAdapter(Context context, String[] monthList, String[] dayList) {
        this.context = context;
        this.monthList = monthList;
        this.dayList = dayList;
    }

    @Override
    public SubhaSahitPagerViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_row_subha_sahit, viewGroup, false);
        return new SubhaSahitPagerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SubhaSahitPagerViewHolder viewHolder, final int i) {
        // No bounds check is needed for monthList, because RecyclerView only binds positions below
        // getItemCount, which comes from monthList.
        viewHolder.month_name.setText(monthList[i]);
        viewHolder.days_name.setText(dayList[i]);
    }

    @Override
    public int getItemCount() {
        return monthList.length;
    }


    /**
     * Holds the month and day TextViews, found once per inflated row.
     */
    public class SubhaSahitPagerViewHolder extends RecyclerView.ViewHolder {
        TextView month_name, days_name;

        public SubhaSahitPagerViewHolder(View itemView) {
            super(itemView);
            month_name = itemView.findViewById(R.id.month);
            days_name = itemView.findViewById(R.id.day);
        }
    }
}
