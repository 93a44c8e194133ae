/*
 * Fragment that lists upcoming days as title and description pairs, read from a local table that a
 * web request fills. It registers on the shared event bus in onCreate and unregisters in
 * onDestroy. On first show it requests data only when the table is absent and the device is
 * online; otherwise it lists what the table holds. A swipe requests again whenever the device is
 * online. The response handler replaces all rows in one database transaction, then rebuilds
 * titleList and descList from the table and sets a new adapter. Both handlers close the dialog and
 * the swipe spinner.
 */
package garsania.com.nepaliapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import garsania.com.nepaliapp.adapter.CustomDaysFestivalsAdapter;
import garsania.com.nepaliapp.bus.ErrorJsonResponseEvent;
import garsania.com.nepaliapp.bus.JsonResponseEvent;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.controller.GetJsonObject;
import garsania.com.nepaliapp.model.UpcomingDaysTable;
import garsania.com.nepaliapp.utils.AppController;
import garsania.com.nepaliapp.utils.AppUtils;
import garsania.com.nepaliapp.utils.Db_Utils;
import garsania.com.nepaliapp.utils.GoogleAds;
import garsania.com.nepaliapp.utils.MyBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Upcoming_Days_Screen extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.recycler_list_view)
    RecyclerView recycler_list_view;

    @InjectView(R.id.swipe_refresh_horoscope_screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.adView)
    AdView adView;

    /**
     * Created only in onActivityCreated when the table is absent and the device is online, and
     * null otherwise, so each dismiss checks it first.
     */
    private MaterialDialog materialDialog;
    /**
     * Parallel lists: index i of titleList and descList belong to the same row, and
     * getDataFromExistingTable always adds to both together.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> descList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy; the two bus handlers below only run between these
        // calls.
        MyBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View convertView = inflater.inflate(R.layout.fragment_upcoming__days, container, false);
        ButterKnife.inject(this, convertView);

        swipeRefreshLayout.setColorSchemeColors(Color.RED,
                getResources().getColor(R.color.app_primary),
                getResources().getColor(R.color.exchange_rate_primary));


        swipeRefreshLayout.setOnRefreshListener(this);

        // Sets an adapter over the still-empty lists, so the list has an adapter even if nothing
        // is ever loaded.
        initializingRecyclerView();
        GoogleAds.showBannerAds(adView);
        bannerAdsPadding();

        return convertView;
    }

    private void initializingRecyclerView() {

        recycler_list_view.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_list_view.setLayoutManager(mLayoutManager);

        CustomDaysFestivalsAdapter daysFestivalsAdapter = new CustomDaysFestivalsAdapter(getActivity(),
                titleList,
                descList);

        recycler_list_view.setAdapter(daysFestivalsAdapter);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stored data takes priority: if the table exists, the list is filled from it and nothing
        // is requested until a swipe. With no table and no network, the list stays empty.
        if (!Db_Utils.isUpcomingDaysTableExists()) {

            if (AppUtils.isNetworkConnected(getActivity())) {

                materialDialog = new MaterialDialog.Builder(getActivity())
                        .content("Loading Please wait...")
                        .progress(true, 0)
                        .cancelable(false)
                        .show();

                // response from Json and decoding those responses
                GetJsonObject.parseJsonObject(getActivity(), Apis.POST_UPCOMING_DAYS);

            }

        } else {

            getDataFromExistingTable();

        }

    }

    @Subscribe
    public void getUpcomingDaysResponse(JsonResponseEvent event) {

        JSONObject jsonObject = event.getResponse();

        // Parsing, saving and redisplay all happen inside performJsonTask, so the list is rebuilt
        // before the dialog and spinner close.
        performJsonTask(jsonObject);

        if (materialDialog != null) {
            materialDialog.dismiss();
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    private void performJsonTask(JSONObject jsonObject) {

        // Begun before parsing so the delete and every insert commit together; endTransaction in
        // finally commits only if setTransactionSuccessful was reached.
        ActiveAndroid.beginTransaction();
        try {

            JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
            JSONArray jsonArrayResults = jsonObject1.getJSONArray("results");


            // if table already exists then delete its table
            if (Db_Utils.isUpcomingDaysTableExists()) {

                // Old rows are removed first so the table holds only this response's rows; an
                // empty results array leaves the table empty.
                Db_Utils.deleteUpcomingDaysTableList();
            }


            // Each result needs both "title" and "description/_text". A missing key throws and
            // rolls the transaction back, so the old rows stay in the table.
            for (int i = 0; i < jsonArrayResults.length(); i++) {

                JSONObject object = jsonArrayResults.getJSONObject(i);
                String title = object.getString("title");
                String description = object.getString("description/_text");

                UpcomingDaysTable upcomingDaysTable = new UpcomingDaysTable(title, description);
                upcomingDaysTable.save();
                AppUtils.showLog(" ");

            }
            ActiveAndroid.setTransactionSuccessful();

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {

            // getDataFromExistingTable runs in finally, so the list is rebuilt from the table
            // whether the parse succeeded or failed.
            ActiveAndroid.endTransaction();

            // displaying from db layer
            getDataFromExistingTable();
        }

    }

    private void getDataFromExistingTable() {

        // clearing old entries before reloading them from the table
        if (titleList.size() > 0 && descList.size() > 0) {
            titleList.clear();
            descList.clear();
        }

        // With no table the lists stay empty and the adapter set earlier is kept.
        if (Db_Utils.isUpcomingDaysTableExists()) {

            List<UpcomingDaysTable> daysTableList = Db_Utils.getUpcomingDaysTableDataList();

            for (int i = 0; i < daysTableList.size(); i++) {

                String title = daysTableList.get(i).getTitle();
                String description = daysTableList.get(i).getDescription();

                titleList.add(title);
                descList.add(description);
            }

            // A new adapter is set after each rebuild, so the list redraws from the refreshed
            // lists.
            CustomDaysFestivalsAdapter daysFestivalsAdapter = new CustomDaysFestivalsAdapter(getActivity(),
                    titleList,
                    descList);

            recycler_list_view.setAdapter(daysFestivalsAdapter);

        }
    }

    @Subscribe
    public void getErrorUpcomingDaysResponse(ErrorJsonResponseEvent event) {


        event.isErrorResponse();

        // On error only the dialog and spinner are closed; the list keeps its current rows.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MyBus.getInstance().unregister(this);
        // Besides leaving the bus, this cancels pending requests tagged POST_UPCOMING_DAYS and
        // closes a dialog that is still showing.
        AppController.getInstance().cancelPendingRequests(Apis.POST_UPCOMING_DAYS);
        if (materialDialog != null) {
            materialDialog.dismiss();
        }

    }


    @Override
    public void onRefresh() {

        // No dialog here. The swipe spinner is stopped by the response or error handler, or at
        // once when offline.
        if (AppUtils.isNetworkConnected(getActivity())) {

            // The result reaches getUpcomingDaysResponse, which replaces the stored rows and the
            // list.
            GetJsonObject.parseJsonObject(getActivity(), Apis.POST_UPCOMING_DAYS);

        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void bannerAdsPadding() {

        // setPadding takes pixels and replaces all four sides, so once an ad loads the list gets
        // 60 px of bottom padding and zero elsewhere.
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
