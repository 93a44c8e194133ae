/*
 * Lists horoscope entries, each with an image url, title and description, from a local table that
 * is fetched on first use and on pull-to-refresh. The fragment is registered on MyBus from
 * onCreate to onDestroy; getHoroscopeResponse rewrites the table through performJsonTask and then
 * rebuilds horoscopeList from it, while either bus event ends the progress dialog and the refresh
 * spinner. horoscopeList and the adapter are shared state: updates refill the list in place and
 * notify the adapter instead of setting a new adapter. Since MyBus hands every reply to every
 * subscriber, replies fetched for other urls arrive here too.
 */
package garsania.com.nepaliapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.activeandroid.ActiveAndroid;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import garsania.com.nepaliapp.R;
import garsania.com.nepaliapp.adapter.CustomHoroscopeListAdapter;
import garsania.com.nepaliapp.bus.ErrorJsonResponseEvent;
import garsania.com.nepaliapp.bus.JsonResponseEvent;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.controller.GetJsonObject;
import garsania.com.nepaliapp.model.HoroscopeModel;
import garsania.com.nepaliapp.model.HoroscopeTable;
import garsania.com.nepaliapp.utils.AppController;
import garsania.com.nepaliapp.utils.AppUtils;
import garsania.com.nepaliapp.utils.Db_Utils;
import garsania.com.nepaliapp.utils.GoogleAds;
import garsania.com.nepaliapp.utils.MyBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeScreen extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.listViewHoroscope)
    ListView listView;

    @InjectView(R.id.swipe_refresh_horoscope_screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.adView)
    AdView adView;

    private MaterialDialog materialDialog;
    /**
     * Handed to the adapter in onCreateView; every refresh relies on clearing and refilling this
     * same instance.
     */
    private List<HoroscopeModel> horoscopeList=new ArrayList<>();
    private CustomHoroscopeListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_horoscope, container, false);
        ButterKnife.inject(this, view);
        swipeRefreshLayout.setColorSchemeColors(Color.RED,
                getResources().getColor(R.color.app_primary),getResources().getColor(R.color.exchange_rate_primary));

        swipeRefreshLayout.setOnRefreshListener(this);
        GoogleAds.showBannerAds(adView);
        bannerAdsPadding();
        // The adapter must exist before onActivityCreated, which may call getDataFromExistingTable
        // and its notifyDataSetChanged.
        adapter=new CustomHoroscopeListAdapter(getActivity(),horoscopeList);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No cached table and no network means nothing is fetched and no toast is shown, so the
        // list stays empty.
        if(!Db_Utils.isHoroscopeTableExists()){
            if(AppUtils.isNetworkConnected(getActivity())){
                materialDialog = new MaterialDialog.Builder(getActivity())
                        .content("Loading Please wait...")
                        .progress(true, 0)
                        .cancelable(false)
                        .show();
                GetJsonObject.parseJsonObject(getActivity(), Apis.POST_HOROSCOPE);
            }
        }
        else{
            getDataFromExistingTable();
        }
    }

    @Subscribe
    public void getHoroscopeResponse(JsonResponseEvent jsonResponseEvent){
        // A reply for another url also lands here; if its entries lack image, performJsonTask
        // leaves the table as it was and the old rows are redisplayed.
        JSONObject jsonObject=jsonResponseEvent.getResponse();
        performJsonTask(jsonObject);
        // performJsonTask does not redisplay anything, so the list is rebuilt here from whatever
        // the table now holds.
        getDataFromExistingTable();
        adapter.notifyDataSetChanged();
        if(materialDialog!=null)
            materialDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onErrorResponse(ErrorJsonResponseEvent errorJsonResponseEvent){
        // Both failure paths in GetJsonObject post false, so the flag only goes to the log.
        boolean check = errorJsonResponseEvent.isErrorResponse();
        AppUtils.showLog(check + "");
        if(materialDialog!=null)
            materialDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);
    }

    private void performJsonTask(JSONObject response) {
        try {
            JSONObject jo = new JSONObject(response.toString());
            // A missing results key throws here, before the transaction opens, so the cached rows
            // are untouched and the handler redisplays them.
            JSONArray jsonArray = jo.getJSONArray("results");
            // The delete and all rows go in one transaction. If any entry lacks a key, the
            // JSONException skips setTransactionSuccessful, and endTransaction rolls back the
            // delete and every row saved in this loop.
            ActiveAndroid.beginTransaction();
            try {
                if(Db_Utils.isHoroscopeTableExists())
                    Db_Utils.deleteHoroscopeTableList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String img_url=jsonObject1.getString("image");
                    String name=jsonObject1.getString("name");
                    String description=jsonObject1.getString("description");
                    // strip the source site's attribution from the text
                    description=description.replace("(नेपाली पात्रो)","");
                    HoroscopeTable horoscopeTable=new HoroscopeTable(img_url,name,description);
                    horoscopeTable.save();
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getDataFromExistingTable(){
        // When the table is absent horoscopeList is left as it is rather than cleared.
        if(Db_Utils.isHoroscopeTableExists()){
            List<HoroscopeTable> horoscopeTableList=Db_Utils.getHoroscopeTableDataList();
            AppUtils.showLog(horoscopeTableList.toString());
            // Clearing first keeps one model per row; without it each rebuild would append a
            // second copy of every entry.
            horoscopeList.clear();
            for(int i=0;i< horoscopeTableList.size();i++){
                HoroscopeModel horoscopeModel=new HoroscopeModel();
                horoscopeModel.setHoroscopeImageUrl(horoscopeTableList.get(i).getImage());
                horoscopeModel.setHoroscopeTitle(horoscopeTableList.get(i).getName());
                horoscopeModel.setHoroscopeDescription(horoscopeTableList.get(i).getDescription());
                horoscopeList.add(horoscopeModel);
            }
            AppUtils.showLog(horoscopeList.toString());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MyBus.getInstance().unregister(this);
        // Cancelling by the horoscope url tag means a reply still in flight is never delivered to
        // the other subscribers after this fragment is gone.
        AppController.getInstance().cancelPendingRequests(Apis.POST_HOROSCOPE);
        if(materialDialog!=null)
            materialDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        // Offline, GetJsonObject posts no event, so the spinner is stopped here or it would keep
        // running.
        if (AppUtils.isNetworkConnected(getActivity())) {
            GetJsonObject.parseJsonObject(getActivity(), Apis.POST_HOROSCOPE);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void bannerAdsPadding() {
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Bottom padding of 60 pixels is added only after an ad loads, so without an ad
                // the list keeps its full height.
                listView.setPadding(0, 0, 0, 60);
            }
        });
    }

}
