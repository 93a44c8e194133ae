/*
 * Shows a list of foreign exchange rates, each row with a unit, currency, buying and selling value
 * and a flag icon. Rows come from the local ForexTable when it already has data. Otherwise, when
 * the device is online, a JSON request is started. Its answer arrives through the event bus, is
 * written to the table inside one transaction, and is read back into four parallel lists that feed
 * CustomForexAdapter. Swipe-to-refresh repeats the request. The activity stays registered on the
 * bus from onCreate to onDestroy so that responses can reach it.
 */
package garsania.com.nepaliapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.activeandroid.ActiveAndroid;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.squareup.otto.Subscribe;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import garsania.com.nepaliapp.BuildConfig;
import garsania.com.nepaliapp.R;
import garsania.com.nepaliapp.adapter.CustomForexAdapter;
import garsania.com.nepaliapp.bus.ErrorJsonResponseEvent;
import garsania.com.nepaliapp.bus.JsonResponseEvent;
import garsania.com.nepaliapp.controller.GetJsonObject;
import garsania.com.nepaliapp.model.ForexTable;
import garsania.com.nepaliapp.utils.AppController;
import garsania.com.nepaliapp.utils.AppUtils;
import garsania.com.nepaliapp.utils.Db_Utils;
import garsania.com.nepaliapp.utils.GoogleAds;
import garsania.com.nepaliapp.utils.MyBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeRate extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {


    @InjectView(R.id.app_toolbar)
    Toolbar toolbar;

    @InjectView(R.id.recycler_list_view)
    RecyclerView recycler_list_view;

    @InjectView(R.id.swipe_refresh_forex_screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.adView)
    AdView adView;

    /**
     * The four lists are parallel: index i in each one describes the same row. They are always
     * filled and cleared together.
     */
    private ArrayList<String> unitList = new ArrayList<>();
    private ArrayList<String> buyingList = new ArrayList<>();
    private ArrayList<String> currencyList = new ArrayList<>();
    private ArrayList<String> sellingList = new ArrayList<>();
    /**
     * Loaded in initializeToolbar. Table row j is labelled with entry j, so the table's row order
     * must match this array's order.
     */
    private String[] currency_short_form;

    private MaterialDialog materialDialog;

    /**
     * Passed to the adapter alongside the lists. Twenty entries are flag images, and the last
     * three reuse the launcher icon.
     */
    int[] flagIcons = {R.drawable.a_usd, R.drawable.b_european_doller, R.drawable.c_pound_sterling, R.drawable.d_swiss_france, R.drawable.e_ausd, R.drawable.f_canadial_doller, R.drawable.g_singapore_doller, R.drawable.h_japanese_yen, R.drawable.i_chinese_yuan, R.drawable.j_saudi_real, R.drawable.k_qatari_riyal, R.drawable.l_thai_bhat, R.drawable.m_uae_dhiram, R.drawable.n_malasiyan_ringgit, R.drawable.o_south_korean_won, R.drawable.p_swidesh_kroner, R.drawable.q_danish_kroner, R.drawable.r_hongkong_doller, R.drawable.s_kuwati_diner, R.drawable.t_bahrain_dinar, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_rate);
        // Fields must be injected before registering on the bus and before any helper below
        // touches the toolbar or the list.
        ButterKnife.inject(this);
        MyBus.getInstance().register(this);
        // This also loads currency_short_form, which getDataFromExistingTable indexes, so it must
        // run before dataParsingJob.
        initializeToolbar();
        initializingRecyclerView();
        dataParsingJob();
        swipeRefreshLayout.setColorSchemeColors(Color.RED, getResources().getColor(R.color.app_primary), getResources().getColor(R.color.exchange_rate_primary));
        swipeRefreshLayout.setOnRefreshListener(this);

        
        GoogleAds.showBannerAds(adView);
        bannerAdsPadding();
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.exchange_rate_primary));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        currency_short_form = getResources().getStringArray(R.array.currency_short_form);
    }

    private void initializingRecyclerView() {
        recycler_list_view.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_list_view.setLayoutManager(linearLayoutManager);

        recycler_list_view.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.divider)).marginResId(R.dimen.layout_padding, R.dimen.layout_padding).build());
        // The adapter starts with the empty lists; getDataFromExistingTable later installs a fresh
        // adapter over the filled lists.
        recycler_list_view.setAdapter(new CustomForexAdapter(this, unitList, currencyList, buyingList, sellingList, flagIcons));
        AppUtils.handlingRecyclerViewWithSwipeRefreshLayout(recycler_list_view, swipeRefreshLayout);
    }

    /**
     * When the forex table has data, it is used with no network call. Otherwise a non-cancelable
     * spinner is shown and the feed is requested, but only when online. Offline with an empty
     * table leaves the list empty and shows no dialog.
     */
    private void dataParsingJob() {
        if (!Db_Utils.isForexTableExists()) {
            if (AppUtils.isNetworkConnected(ExchangeRate.this)) {
                materialDialog = new MaterialDialog.Builder(this)
                        .content("Loading Please wait...")
                        .progress(true, 0)
                        .cancelable(false)
                        .show();
                GetJsonObject.parseJsonObject(ExchangeRate.this, BuildConfig.POST_FOREX);
            }
        } else {
            getDataFromExistingTable();
        }
    }


    /**
     * Receives every JsonResponseEvent posted on the bus while this activity is registered;
     * nothing here checks which request produced it. The rows are saved and shown before the
     * dialog and the refresh spinner are dismissed.
     */
    @Subscribe
    public void getForexResponse(JsonResponseEvent jsonResponseEvent) {
        JSONObject jsonObject = jsonResponseEvent.getResponse();
        AppUtils.showLog(jsonObject.toString());
        performJsonTask(jsonObject);
        if (materialDialog != null)
            materialDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only logs the error flag and stops both progress indicators. The list keeps whatever it
     * showed before.
     */
    @Subscribe
    public void onErrorResponse(ErrorJsonResponseEvent errorJsonResponseEvent) {
        boolean errorResponse = errorJsonResponseEvent.isErrorResponse();

        AppUtils.showLog(errorResponse + "");
        if (materialDialog != null)
            materialDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);


    }

    private void performJsonTask(JSONObject response) {
        // The delete of old rows and the inserts of new ones are committed together as one unit.
        ActiveAndroid.beginTransaction();
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            JSONArray jsonArray = jsonObject.getJSONArray("results");

            // Old rows are removed first, so a refresh replaces the list rather than appending to
            // it.
            if (Db_Utils.isForexTableExists()) {
                Db_Utils.deleteForexTableList();

            }

            // If a row lacks one of the four keys, getString throws and the transaction rolls back,
            // so the old rows stay in the table.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject innerJsonObject = jsonArray.getJSONObject(i);
                String unit = innerJsonObject.getString("unit");
                String buying = innerJsonObject.getString("buying");
                String currency = innerJsonObject.getString("currency");
                String selling = innerJsonObject.getString("selling");

                // Skip header rows and the Indian Rupee entry
                if (!unit.equals("Unit") && !currency.equals("Indian Rupee") && !buying.equals("Buying") && !currency.equals("Currency") && !selling.equals("Selling")) {

                    // Only rows that pass the filter are stored, so the table follows the JSON
                    // order minus the skipped rows.
                    ForexTable forexTable = new ForexTable(unit, buying, currency, selling);
                    forexTable.save();
                    AppUtils.showLog(" ");
                }

            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
            // The lists are rebuilt from the table whether or not the commit happened, so after a
            // failed parse they show the rows kept from before.
            getDataFromExistingTable();
        }
    }

    private void getDataFromExistingTable() {

        // The lists are filled together, so they are either all empty or all non-empty. Clearing
        // them first keeps a reload from doubling the rows.
        if (unitList.size() > 0 && currencyList.size() > 0 && buyingList.size() > 0 && sellingList.size() > 0) {
            unitList.clear();
            currencyList.clear();
            buyingList.clear();
            sellingList.clear();
        }

        if (Db_Utils.isForexTableExists()) {
            List<ForexTable> forexTableList = Db_Utils.getForexTableDataList();
            for (int j = 0; j < forexTableList.size(); j++) {

                // For example, a stored unit "1" and a short-form entry "ABC" at the same index
                // give the label "1 ABC".
                String unit = forexTableList.get(j).getUnit() + " " + currency_short_form[j];
                String currency = forexTableList.get(j).getCurrency();
                String buying = forexTableList.get(j).getBuying();
                String selling = forexTableList.get(j).getSelling();

                unitList.add(unit);
                currencyList.add(currency);
                buyingList.add(buying);
                sellingList.add(selling);
            }

            // A new adapter is set instead of notifying the old one; both reference the same list
            // objects.
            recycler_list_view.setAdapter(new CustomForexAdapter(this, unitList, currencyList, buyingList, sellingList, flagIcons));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_exchange_rate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching a destroyed activity. AppController is then
        // asked to cancel requests pending under the forex URL, and the dialog is closed if it is
        // still showing.
        MyBus.getInstance().unregister(this);
        AppController.getInstance().cancelPendingRequests(BuildConfig.POST_FOREX);
        if (materialDialog != null)
            materialDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        // When offline, the spinner is stopped here, because no response or error event would
        // arrive to stop it.
        if (AppUtils.isNetworkConnected(ExchangeRate.this)) {
            GetJsonObject.parseJsonObject(ExchangeRate.this, BuildConfig.POST_FOREX);

        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    /**
     * Adds 60 pixels of bottom padding to the list once a banner has loaded, so the padding
     * appears only when an ad is shown. The padding is never removed afterwards.
     */
    private void bannerAdsPadding()
    {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                recycler_list_view.setPadding(0, 0, 0, 60);
            }
        });
    }
}
