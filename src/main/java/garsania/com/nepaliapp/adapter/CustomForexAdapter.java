/*
 * Shows one currency per RecyclerView row, reading four parallel string lists and an array of flag
 * drawable ids at the same index. getItemCount uses unitList, so the other three lists and the
 * icon array must each have at least that many entries, or binding throws an index exception.
 */
package garsania.com.nepaliapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import garsania.com.nepaliapp.R;

public class CustomForexAdapter extends RecyclerView.Adapter<CustomForexAdapter.ForexViewHolder> {
    private Context context;
    private ArrayList<String> unitList, currencyList, buyingList, sellingList;
    private int[] iconList;


    /**
     * The lists and the array are stored as passed, so the caller's later changes show up once the
     * adapter is notified.
     */
    public CustomForexAdapter(Context context, ArrayList<String> unitList, ArrayList<String> currencyList, ArrayList<String>
            buyingList, ArrayList<String> sellingList, int[] iconList) {
        this.context = context;

        this.unitList = unitList;
        this.currencyList = currencyList;
        this.buyingList = buyingList;
        this.sellingList = sellingList;
        this.iconList = iconList;
    }

    @Override
    public ForexViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_row_forex, viewGroup, false);
        return new ForexViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ForexViewHolder viewHolder, final int i) {
        viewHolder.unit.setText(unitList.get(i));
        viewHolder.currency.setText(currencyList.get(i));
        viewHolder.buying.setText(buyingList.get(i));
        viewHolder.selling.setText(sellingList.get(i));
        // iconList holds drawable resource ids; entry i becomes the flag image for row i.
        viewHolder.icon.setImageResource(iconList[i]);
    }

    @Override
    public int getItemCount() {
        return unitList.size();
    }


    /**
     * Finds the five views once per inflated row, so each bind only has to set their contents.
     */
    public class ForexViewHolder extends RecyclerView.ViewHolder{
        TextView unit, currency, buying, selling;
        ImageView icon;

        public ForexViewHolder(View itemView) {
            super(itemView);
            unit = itemView.findViewById(R.id.unit);
            currency = itemView.findViewById(R.id.currency);
            buying = itemView.findViewById(R.id.buying);
            selling = itemView.findViewById(R.id.selling);
            icon = itemView.findViewById(R.id.flag_icon);
        }
    }
}
