/*
 * Feeds a ListView with gold and silver rows built from two parallel lists, names and prices,
 * paired by position; the count and getItem both use nameList only.
 */
package garsania.com.nepaliapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import garsania.com.nepaliapp.R;

public class CustomGoldSilverAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<String> nameList, priceList;


	public CustomGoldSilverAdapter(Context context, List<String> nameList, List<String> priceList) {
		this.context = context;
		this.nameList = nameList;
		this.priceList = priceList;
	}

	@Override
	public int getCount() {
		return nameList.size();
	}

	@Override
	public Object getItem(int location) {
		return nameList.get(location);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The inflater is fetched lazily on first use, and an existing convertView is reused, so
		// only new rows are inflated.
		if (inflater == null)
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null)
			convertView = inflater.inflate(R.layout.single_row_gold_silver, null);

		TextView tv_name = convertView.findViewById(R.id.textView2);
		TextView tv_price = convertView.findViewById(R.id.textView);

		// getting data for the row
		String name = nameList.get(position);
		// priceList must be at least as long as nameList, or this throws for the extra rows.
		String price = priceList.get(position);

		tv_name.setText(name);
		tv_price.setText(price);

		return convertView;
	}

}
