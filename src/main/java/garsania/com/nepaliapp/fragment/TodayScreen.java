/*
 * Fragment that shows the four texts of the stored TodayTable row and refreshes them from a web
 * request. It registers on the shared event bus in onCreate and unregisters in onDestroy; in
 * between, any JsonResponseEvent or ErrorJsonResponseEvent posted there reaches its handlers.
 * onActivityCreated, and later a swipe, start the request. The response handler parses the first
 * result into four strings, saves them, and redisplays the table. Both handlers close the progress
 * dialog and the swipe spinner.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import garsania.com.nepaliapp.R;
import garsania.com.nepaliapp.bus.ErrorJsonResponseEvent;
import garsania.com.nepaliapp.bus.JsonResponseEvent;
import garsania.com.nepaliapp.controller.Apis;
import garsania.com.nepaliapp.controller.GetJsonObject;
import garsania.com.nepaliapp.model.TodayTable;
import garsania.com.nepaliapp.utils.AppController;
import garsania.com.nepaliapp.utils.AppUtils;
import garsania.com.nepaliapp.utils.Db_Utils;
import garsania.com.nepaliapp.utils.GoogleAds;
import garsania.com.nepaliapp.utils.MyBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TodayScreen extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    @InjectView(R.id.tvNepaliDate)
    TextView nepaliDate;

    @InjectView(R.id.tvEnglishDate)
    TextView englishDate;

    @InjectView(R.id.tvNepaliTime)
    TextView nepaliTime;

    @InjectView(R.id.tvTodayDescription)
    TextView todayDescription;

    @InjectView(R.id.swipe_refresh_today_screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.adView)
    AdView adView;

    @InjectView(R.id.linearLayoutPadding)
    LinearLayout linearLayout;

    /**
     * Set only by onActivityCreated when the device is online, and null otherwise, which is why
     * every dismiss checks it first.
     */
    private MaterialDialog materialDialog;

    public static TodayScreen newInstance() {

        return new TodayScreen();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy; the two bus handlers below only run between these
        // calls.
        MyBus.getInstance().register(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View convertView = inflater.inflate(R.layout.fragment_today_screen, container, false);
        ButterKnife.inject(this, convertView);

        // The refresh spinner cycles through these three colors while a request runs.
        swipeRefreshLayout.setColorSchemeColors(Color.RED,
                getResources().getColor(R.color.app_primary),
                getResources().getColor(R.color.exchange_rate_primary));

        swipeRefreshLayout.setOnRefreshListener(this);
        GoogleAds.showBannerAds(adView);
        bannerAdsPadding();

        return convertView;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When online, a non-cancelable spinner dialog blocks input while the day's data is
        // requested; the answer arrives through getTodayResponse or onErrorResponse. When offline,
        // nothing is requested.
        if (AppUtils.isNetworkConnected(getActivity())) {

            materialDialog = new MaterialDialog.Builder(getActivity())
                    .content("Loading Please wait...")
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            GetJsonObject.parseJsonObject(getActivity(), Apis.POST_TODAY);
        }

        // Runs right away, online or not, so data saved earlier shows while the request is
        // pending; if there is no table, the views keep their layout text.
        getDataFromExistingTable();

    }

    @Subscribe
    public void getTodayResponse(JsonResponseEvent event) {

        JSONObject jsonObject = event.getResponse();

        // The response is parsed and saved first, and the table is read afterwards, so the screen
        // shows exactly what was just stored.
        performJsonTask(jsonObject);

        // displaying today data into UI from existing table
        getDataFromExistingTable();

        if (materialDialog != null) {
            materialDialog.dismiss();
        }

        // Stops the swipe spinner when a pull-to-refresh started this request.
        swipeRefreshLayout.setRefreshing(false);
    }


    @Subscribe
    public void onErrorResponse(ErrorJsonResponseEvent event) {

        boolean check = event.isErrorResponse();

        // On error only the flag is logged; the screen keeps the data it already shows.
        AppUtils.showLog(check + "");
        if (materialDialog != null) {
            materialDialog.dismiss();
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    private void getDataFromExistingTable() {

        // Reads the first stored row; saveDataInDatabase keeps the data in a single row that it
        // updates in place.
        if (Db_Utils.isTodayTableExists()) {

            List<TodayTable> todayTableList = Db_Utils.getTodayTableDataList();

            nepaliDate.setText(todayTableList.get(0).getNepaliDate());
            englishDate.setText(todayTableList.get(0).getEnglishDate());
            nepaliTime.setText(todayTableList.get(0).getNepaliTime());
            todayDescription.setText(todayTableList.get(0).getTodayDescription());
        }
    }

    private void performJsonTask(JSONObject jsonObject) {

        try {
            // Works on a copy rebuilt from the text and uses only results[0].my_column, converted
            // to a string. On a JSONException the stack trace is printed and nothing is saved.
            JSONObject jsonObject1 = new JSONObject(jsonObject.toString());

            JSONArray arrayResults = jsonObject1.getJSONArray("results");
            JSONObject jsonObjectColumn = (JSONObject) arrayResults.get(0);

            Object propertyObject = jsonObjectColumn.get("my_column");

            String stringObject = propertyObject.toString();

            performStringTask(stringObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void performStringTask(String extraction) {

        // Splitting on single digits leaves the text before the first digit in split[0] and the
        // text after the last digit in the last element; for "ab 1 c 2 de" these are "ab " and "
        // de".
        String split[] = extraction.split("[0-9]");

        String englishTithi = split[0];
        String todayDes = split[split.length - 1];
        // The English date ends with its year, the first four-digit number, and the time is the 10
        // characters after it; a text without them throws. Example: with 20 characters before the
        // year, firstLength is 24, so the English date ends just after the year.
        Matcher year = Pattern.compile("[0-9]{4}").matcher(extraction);
        year.find();
        String splitEnglishDate[] = extraction.split(year.group());
        int firstLength = splitEnglishDate[0].length() + 4;

        // Trace for "ab 5 Mar 2020 10:30 AM x": englishTithi is "ab " (length 3) and the year is
        // "2020". splitEnglishDate[0] is "ab 5 Mar " (length 9), so firstLength is 13 and
        // finalEnglishDate is substring(3, 13) = "5 Mar 2020". extractTime is " 10:30 AM ", and
        // todayDes is " AM x".
        String finalEnglishDate = extraction.substring(englishTithi.length(), firstLength);
        String extractTime = splitEnglishDate[1].substring(0, 10);

        saveDataInDatabase(englishTithi,finalEnglishDate,extractTime,todayDes);
    }

    private void saveDataInDatabase(String englishTithi, String englishDate, String englishTime, String todayDescription) {

        // Keeps a single row: when the table exists, the row with id 1 is loaded and overwritten;
        // otherwise one new row is inserted. The tithi text goes into the nepaliDate column and
        // the time into nepaliTime.
        if (Db_Utils.isTodayTableExists()) {

            TodayTable todayTable = TodayTable.load(TodayTable.class, 1L);
            todayTable.setNepaliDate(englishTithi);
            todayTable.setEnglishDate(englishDate);
            todayTable.setNepaliTime(englishTime);
            todayTable.setTodayDescription(todayDescription);
            todayTable.save();

        } else {

            TodayTable todayTable = new TodayTable(englishTithi, englishDate, englishTime, todayDescription);
            todayTable.save();

            AppUtils.showLog(" ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Leaving the bus stops event delivery to this destroyed fragment; pending requests tagged
        // POST_TODAY are also cancelled, and a dialog that is still showing is closed.
        MyBus.getInstance().unregister(this);
        AppController.getInstance().cancelPendingRequests(Apis.POST_TODAY);
        if (materialDialog != null) {
            materialDialog.dismiss();
        }

    }


    @Override
    public void onRefresh() {
        // No dialog here. The swipe spinner is stopped by the response or error handler, or at
        // once when offline.
        if (AppUtils.isNetworkConnected(getActivity())) {

            // Sends the same request as the first load; getTodayResponse saves and shows the
            // result.
            GetJsonObject.parseJsonObject(getActivity(), Apis.POST_TODAY);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void bannerAdsPadding() {

        // setPadding takes pixels and replaces all four sides, so once an ad loads linearLayout
        // gets 60 px at the bottom and zero elsewhere.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Code to be executed when an ad finishes loading.
                linearLayout.setPadding(0, 0, 0, 60);

            }

        });
    }
}
