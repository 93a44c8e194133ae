/*
 * Shows upcoming festivals in a RecyclerView filled from a local ActiveAndroid table, and requests
 * them from the network when the table is missing or the user swipes to refresh. Results come back
 * as bus events: the fragment registers in onCreate and unregisters in onDestroy. A success event
 * stores the results in one transaction, then getDataFromExistingTable rebuilds titleList and
 * descList from the table and sets a new adapter. A banner ad is shown, and the list gains bottom
 * padding once an ad loads.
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
import garsania.com.nepaliapp.model.FestivalTable;
import garsania.com.nepaliapp.utils.AppController;
import garsania.com.nepaliapp.utils.AppUtils;
import garsania.com.nepaliapp.utils.Db_Utils;
import garsania.com.nepaliapp.utils.GoogleAds;
import garsania.com.nepaliapp.utils.MyBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Upcoming_festivals_screen extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Set only for the first load in onActivityCreated; it stays null after a table load or a
     * swipe refresh, which is why each dismiss checks for null.
     */
    private MaterialDialog materialDialog;

    public Upcoming_festivals_screen() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any request is sent, lets the response events reach this
        // fragment; onDestroy undoes it.
        MyBus.getInstance().register(this);
    }

    @InjectView(R.id.recycler_list_view)
    RecyclerView recycler_list_view;

    @InjectView(R.id.adView)
    AdView adView;


    /**
     * titleList and descList are parallel: index i in both belongs to the same stored row, and the
     * adapter is given these same list objects.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> descList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_festivals, container, false);
        // Must run before the lines below, since swipeRefreshLayout, recycler_list_view and adView
        // stay null until injected.
        ButterKnife.inject(this, view);
        /*Swipe refresh settings*/
        swipeRefreshLayout.setColorSchemeColors(Color.RED, getResources().getColor(R.color.app_primary),
                getResources().getColor(R.color.exchange_rate_primary));

        swipeRefreshLayout.setOnRefreshListener(this);
        /*initializing Recycler View*/
        initializingRecyclerView();
        /*Banner Ads*/
        GoogleAds.showBannerAds(adView);
        /*Banner Ads listener*/
        bannerAdsPadding();
        return view;
    }

    private void initializingRecyclerView() {
        recycler_list_view.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_list_view.setLayoutManager(layoutManager);
        // The adapter starts on empty lists; rows appear once getDataFromExistingTable fills them.
        CustomDaysFestivalsAdapter adapter = new CustomDaysFestivalsAdapter(getActivity(), titleList, descList);
        recycler_list_view.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*Checking if festivals table exists*/
        if (!Db_Utils.isFestivalsTableExists()) {
            if (AppUtils.isNetworkConnected(getActivity())) {
                materialDialog = new MaterialDialog.Builder(getActivity())
                        .content("Loading Please wait...")
                        .progress(true, 0)
                        .cancelable(false)
                        .show();
                // The reply arrives later through getFestivalsResponse or
                // getErrorFestivalResponse.
                GetJsonObject.parseJsonObject(getActivity(), Apis.POST_UPCOMING_FESTIVALS);

            }

        } else {
            getDataFromExistingTable();
        }
    }

    @Subscribe
    public void getFestivalsResponse(JsonResponseEvent event) {
        JSONObject jsonObject = event.getResponse();
        performJsonTask(jsonObject);
        if (materialDialog != null) {
            materialDialog.dismiss();
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Each item of "results" becomes one FestivalTable row with days_left as the first value and
     * events and date joined as the second; events "A" with date "B" gives "A || B".
     */
    private void performJsonTask(JSONObject response) {
        ActiveAndroid.beginTransaction();
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            JSONArray jsonArray = jsonObject.getJSONArray("results");
            // Old rows are removed only after "results" is found, so a response without it keeps
            // the stored list. A bad item part way through rolls the transaction back, so the
            // stored list stays too.
            if (Db_Utils.isFestivalsTableExists()) {
                Db_Utils.deleteFestivalsTableList();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String date = jsonObject1.getString("date");
                String days_left = jsonObject1.getString("days_left");
                String events = jsonObject1.getString("events");
                FestivalTable festivalTable = new FestivalTable(days_left, events + " || " + date);
                festivalTable.save();
                AppUtils.showLog(" ");
            }
            // Reached only when every item parsed; without it endTransaction rolls back every
            // insert and the delete.
            ActiveAndroid.setTransactionSuccessful();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
            // Runs on success and on parse failure alike, so the list always shows what the table
            // now holds.
            getDataFromExistingTable();
        }

    }

    /**
     * Both lists grow only together, so they have equal sizes and the check clears them whenever
     * they hold rows. When the table is absent, the lists and the current adapter stay untouched.
     */
    private void getDataFromExistingTable() {
        if (titleList.size() > 0 && descList.size() > 0) {
            titleList.clear();
            descList.clear();
        }

        if (Db_Utils.isFestivalsTableExists()) {
            List<FestivalTable> festivalTables = Db_Utils.getFestivalsTableDataList();
            for (int i = 0; i < festivalTables.size(); i++) {
                String name = festivalTables.get(i).getTitle();
                String desc = festivalTables.get(i).getDescription();
                titleList.add(name);
                descList.add(desc);
            }
            // A new adapter is set on each reload instead of notifying the old one of changes.
            CustomDaysFestivalsAdapter adapter = new CustomDaysFestivalsAdapter(getActivity(), titleList, descList);
            recycler_list_view.setAdapter(adapter);
        }
    }


    @Subscribe
    public void getErrorFestivalResponse(ErrorJsonResponseEvent event) {
        event.isErrorResponse();
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events reaching a destroyed fragment; pending requests for this API
        // are cancelled and an open dialog is closed.
        super.onDestroy();
        MyBus.getInstance().unregister(this);
        AppController.getInstance().cancelPendingRequests(Apis.POST_UPCOMING_FESTIVALS);
        if (materialDialog != null) {
            materialDialog.dismiss();
        }

    }

    @Override
    public void onRefresh() {
        // Without a connection nothing is requested and the spinner stops.
        if (AppUtils.isNetworkConnected(getActivity())) {
            GetJsonObject.parseJsonObject(getActivity(), Apis.POST_UPCOMING_FESTIVALS);

        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void bannerAdsPadding() {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The 60 is in pixels and is added only after an ad loads, so the list keeps its
                // full height when no ad appears.
                recycler_list_view.setPadding(0, 0, 0, 60);
            }
        });
    }

    /**
     * Bound to the view with id swipe_refresh_horoscope_screen.
     */
    @InjectView(R.id.swipe_refresh_horoscope_screen)
    SwipeRefreshLayout swipeRefreshLayout;

}
