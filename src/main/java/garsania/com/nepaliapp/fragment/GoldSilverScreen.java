/*
 * Shows gold and silver prices from a local table, filling that table from the network on first
 * use and on pull-to-refresh. onCreate registers the fragment on MyBus and onDestroy unregisters
 * it, so replies reach it only between those calls. GetJsonObject performs each fetch;
 * getGoldSilver rewrites the table through performJsonTask, which then redisplays it, while either
 * bus event ends the progress dialog and the refresh spinner. MyBus hands every reply to every
 * subscriber, so a reply fetched for another url also arrives here.
 */
package garsania.com.nepaliapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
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
import garsania.com.nepaliapp.adapter.CustomGoldSilverAdapter;
import garsania.com.nepaliapp.bus.ErrorJsonResponseEvent;
import garsania.com.nepaliapp.bus.JsonResponseEvent;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.controller.GetJsonObject;
import garsania.com.nepaliapp.model.GoldSilverTable;
import garsania.com.nepaliapp.utils.AppController;
import garsania.com.nepaliapp.utils.AppUtils;
import garsania.com.nepaliapp.utils.Db_Utils;
import garsania.com.nepaliapp.utils.GoogleAds;
import garsania.com.nepaliapp.utils.MyBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoldSilverScreen extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    @InjectView(R.id.listView)
    ListView listView;

    @InjectView(R.id.swipe_refresh_horoscope_screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.adView)
    AdView adView;

    /**
     * Created only on the first-load path in onActivityCreated and null otherwise, hence the null
     * checks before each dismiss.
     */
    private MaterialDialog materialDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gold_silver_screen, container, false);
        ButterKnife.inject(this, view);
        swipeRefreshLayout.setColorSchemeColors(Color.RED,
                getResources().getColor(R.color.app_primary), getResources().getColor(R.color.exchange_rate_primary));

        swipeRefreshLayout.setOnRefreshListener(this);
        GoogleAds.showBannerAds(adView);
        bannerAdsPadding();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no cached table and no network nothing is fetched and the list stays empty;
        // GetJsonObject is never reached, so no toast appears either.
        if (!Db_Utils.isGoldSilverTableExists()) {
            if (AppUtils.isNetworkConnected(getActivity())) {
                // The user cannot cancel this dialog; it closes only when a reply or error event
                // arrives, or in onDestroy.
                materialDialog = new MaterialDialog.Builder(getActivity())
                        .content("Loading Please wait...")
                        .progress(true, 0)
                        .cancelable(false)
                        .show();
                GetJsonObject.parseJsonObject(getActivity(), Apis.POST_GOLD_SILVER);
            }
        } else {
            getDataFromExistingTable();
        }
    }

    @Subscribe
    public void getGoldSilver(JsonResponseEvent jsonResponseEvent) {
        // A reply for another url also lands here; if its entries lack gold_silver,
        // performJsonTask rolls back and the table is redisplayed unchanged.
        JSONObject jsonObject = jsonResponseEvent.getResponse();
        AppUtils.showLog(jsonObject.toString());
        performJsonTask(jsonObject);
        if (materialDialog != null)
            materialDialog.dismiss();
        // Clearing the spinner even when it is not running lets one handler finish both the
        // first-load path and onRefresh.
        swipeRefreshLayout.setRefreshing(false);
    }


    @Subscribe
    public void onErrorResponse(ErrorJsonResponseEvent errorJsonResponseEvent) {
        // GetJsonObject posts this event with false on both of its failure paths, so the flag only
        // goes to the log; the handler ends the loading state and leaves the list as shown.
        boolean check = errorJsonResponseEvent.isErrorResponse();
        AppUtils.showLog(check + "");
        if (materialDialog != null)
            materialDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Replaces the cached rows with one row per "gold_silver" string. Old rows are deleted only
     * after "results" parses, so a body without that array keeps the cache. An entry missing
     * "gold_silver" rolls back the transaction, so the cache stays as it was. The finally block
     * always redisplays whatever the table holds.
     */
    private void performJsonTask(JSONObject response) {
        ActiveAndroid.beginTransaction();
        try {
            JSONObject jo = new JSONObject(response.toString());
            // getJSONArray throws if results is absent or not an array, which reaches the catch
            // before any row is deleted.
            JSONArray jsonArray = jo.getJSONArray("results");
            if (Db_Utils.isGoldSilverTableExists()) {
                Db_Utils.deleteGoldSilverTableList();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String contents = jsonObject1.getString("gold_silver");
                GoldSilverTable goldSilverTable = new GoldSilverTable(contents);
                goldSilverTable.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
            getDataFromExistingTable();
        }
    }

    private void getDataFromExistingTable() {
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> priceList = new ArrayList<>();

        if (Db_Utils.isGoldSilverTableExists()) {
            List<GoldSilverTable> goldSilverTableList = Db_Utils.getGoldSilverTableDataList();
            // rows alternate: odd indices go to the name list, even indices to the price list
            for (int i = 0; i < goldSilverTableList.size(); i++) {
                // For rows A, B, C, D: i=0 puts A in priceList, i=1 puts B in nameList, i=2 puts C
                // in priceList, i=3 puts D in nameList, giving names [B, D] and prices [A, C]; an
                // odd row count leaves priceList one longer.
                if ((i % 2) == 1) {
                    nameList.add(goldSilverTableList.get(i).getName_price());
                } else {
                    priceList.add(goldSilverTableList.get(i).getName_price());
                }
            }
            // A new adapter is built on every call, replacing the whole list; when the table is
            // absent the previous adapter stays.
            listView.setAdapter(new CustomGoldSilverAdapter(getActivity(), nameList, priceList));

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyBus.getInstance().unregister(this);
        // Only requests tagged with this url are cancelled, so a reply still in flight is never
        // delivered to the other subscribers after this fragment is gone.
        AppController.getInstance().cancelPendingRequests(Apis.POST_GOLD_SILVER);
        if (materialDialog != null)
            materialDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        // This check stops the spinner at once when offline; offline, GetJsonObject would only
        // show a toast and post no event, so the spinner would keep running.
        if (AppUtils.isNetworkConnected(getActivity())) {
            GetJsonObject.parseJsonObject(getActivity(), Apis.POST_GOLD_SILVER);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void bannerAdsPadding() {
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The 60 pixels of bottom padding are added only once an ad has loaded, so without
                // an ad the list keeps its full height.
                listView.setPadding(0, 0, 0, 60);
            }
        });
    }
}
