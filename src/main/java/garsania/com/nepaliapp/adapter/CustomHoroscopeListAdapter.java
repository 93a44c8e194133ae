/*
 * Fills a ListView with horoscope entries. Each row shows the model's image, loaded from its URL
 * through the app-wide Volley image loader, together with its title and description. Rows are
 * reused through convertView, and the layout inflater is looked up only once, on first use.
 */
package garsania.com.nepaliapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

import garsania.com.nepaliapp.R;
import garsania.com.nepaliapp.model.HoroscopeModel;
import garsania.com.nepaliapp.utils.AppController;

public class CustomHoroscopeListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Taken from the AppController singleton when the adapter is created; getView fetches it again
     * if it is still null.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    private Context context;
    private List<HoroscopeModel> horoscopeList;

    public CustomHoroscopeListAdapter(Context context, List<HoroscopeModel> horoscopeList) {
        this.context = context;
        this.horoscopeList = horoscopeList;
    }

    @Override
    public int getCount() {
        return horoscopeList.size();
    }

    @Override
    public Object getItem(int location) {
        // Returns the whole HoroscopeModel for the position, not just its title.
        return horoscopeList.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.single_row_horoscope, null);

        if (imageLoader == null)
            imageLoader = AppController.getInstance().getImageLoader();

        NetworkImageView ivHoroscope = convertView
                .findViewById(R.id.ivHoroscopeImage);
        TextView tvHoroscopeTitle = convertView.findViewById(R.id.tvHoroscopeTitle);
        TextView tvHoroscopeDesc = convertView.findViewById(R.id.tvHoroscopeDesc);

        HoroscopeModel horoscope = horoscopeList.get(position);

        // thumbnail image
        ivHoroscope.setImageUrl(horoscope.getHoroscopeImageUrl(), imageLoader);

        // title
        tvHoroscopeTitle.setText(horoscope.getHoroscopeTitle());

        // desc
        tvHoroscopeDesc.setText(horoscope.getHoroscopeDescription());

        return convertView;
    }

}
