/*
 * Fragment that shows two string arrays, passed in its arguments, as a vertical list above a
 * banner ad. newInstance stores the arrays in the argument bundle, and getMonth and getDates read
 * them back. onCreateView inflates the layout and binds the views with Butter Knife.
 * onActivityCreated then builds the list, starts the ad, and pads the list once an ad loads.
 */
package garsania.com.nepaliapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import garsania.com.nepaliapp.R;
import garsania.com.nepaliapp.adapter.CustomSubhaSahitPagerAdapter;
import garsania.com.nepaliapp.utils.GoogleAds;

public class SubhaSahitPager extends Fragment {

    @InjectView(R.id.recycler_list_view)
    RecyclerView recycler_list_view;

    @InjectView(R.id.adView)
    AdView adView;

    /**
     * Create the fragment through this factory, because the keys "month" and "date" written here
     * are the ones getMonth and getDates read.
     */
    public static SubhaSahitPager newInstance(String monthName[], String dateName[]) {

        SubhaSahitPager subhaSahitPager = new SubhaSahitPager();

        // Supply month and date arrays as arguments.
        Bundle args = new Bundle();
        args.putStringArray("month", monthName);
        args.putStringArray("date", dateName);

        subhaSahitPager.setArguments(args);

        return subhaSahitPager;
    }

    /**
     * Needs the arguments set by newInstance; without them getArguments() returns null and this
     * call throws NullPointerException.
     */
    public String[] getMonth() {
        return getArguments().getStringArray("month");
    }

    public String[] getDates() {
        return getArguments().getStringArray("date");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View convertView = inflater.inflate(R.layout.fragment_subha_sahit_pager, container, false);
        // Fills recycler_list_view and adView from this view; both must be bound before
        // onActivityCreated uses them.
        ButterKnife.inject(this, convertView);

        return convertView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializingRecyclerView();
        GoogleAds.showBannerAds(adView);
        bannerAdsPadding();
    }

    private void initializingRecyclerView() {

        recycler_list_view.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_list_view.setLayoutManager(mLayoutManager);

        // The adapter takes both arrays from the arguments, so the list shows whatever was passed
        // to newInstance.
        recycler_list_view.setAdapter(new CustomSubhaSahitPagerAdapter(getActivity(), getMonth(), getDates()));

    }

    private void bannerAdsPadding() {

        // setPadding takes pixels and sets all four sides, so once an ad loads the list gets 60 px
        // of bottom padding and zero on the other sides.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Code to be executed when an ad finishes loading.
                recycler_list_view.setPadding(0, 0, 0, 60);

            }

        });
    }
}
