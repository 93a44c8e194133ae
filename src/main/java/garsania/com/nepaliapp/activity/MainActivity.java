/*
 * Builds the app's main screen as a navigation drawer. The drawer library calls init, which adds
 * one header account and then the sections in the order they should appear. Each section is backed
 * either by a fragment shown inside this activity or by an Intent that starts another activity.
 * Tapping the account header opens a web page whose address comes from a string resource, and
 * onCreate requests an interstitial ad after the superclass setup.
 */
package garsania.com.nepaliapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import it.neokree.materialnavigationdrawer.MaterialNavigationDrawer;
import it.neokree.materialnavigationdrawer.elements.MaterialAccount;
import it.neokree.materialnavigationdrawer.elements.listeners.MaterialAccountListener;

import garsania.com.nepaliapp.R;
import garsania.com.nepaliapp.fragment.GoldSilverScreen;
import garsania.com.nepaliapp.fragment.HoroscopeScreen;
import garsania.com.nepaliapp.fragment.LoadsheddingScreen;
import garsania.com.nepaliapp.fragment.NewsScreen;
import garsania.com.nepaliapp.fragment.TodayScreen;
import garsania.com.nepaliapp.fragment.Upcoming_Days_Screen;
import garsania.com.nepaliapp.fragment.Upcoming_festivals_screen;
import garsania.com.nepaliapp.utils.GoogleAds;

public class MainActivity extends MaterialNavigationDrawer implements MaterialAccountListener {
    /**
     * Public and static, so other classes can reach the header account; init replaces it each time
     * the activity is built, so it refers to the latest instance.
     */
    public static MaterialAccount account;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as Android requires of onCreate overrides; the ad
        // request follows it.
        super.onCreate(savedInstanceState);
        GoogleAds.showInterstitialAds(MainActivity.this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is reported as handled (true) without any further action here; every
        // other id falls through to the superclass.
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        this.disableLearningPattern();
        // The header account uses the app name as its title, a two-space subtitle, the launcher
        // icon as its photo and nav_drawer as its background.
        account = new MaterialAccount(this.getResources(), this.getResources().getString(R.string.app_name), "  ", R.mipmap.ic_launcher, R.drawable.nav_drawer);

        this.addAccount(account);

        // Registers this activity so that onAccountOpening runs when the header account is tapped.
        this.setAccountListener(this);

        // Sections show in the order they are added, and each subheader groups the sections after
        // it. Fragment sections replace the content inside this activity, while Intent sections
        // start ExchangeRate, SubhaSahit or Settings instead.
        this.addSection(newSection(getResources().getString(R.string.today), R.mipmap.ic_drawer_today, new TodayScreen()));
        this.addSection(newSection(getResources().getString(R.string.horoscope), R.mipmap.ic_drawer_horoscope, new HoroscopeScreen()));
        this.addSubheader(this.getResources().getString(R.string.utils));
        this.addSection(newSection(getResources().getString(R.string.title_activity_exchange_rate), R.mipmap.ic_drawer_exchange_rate, new Intent(this, ExchangeRate.class)));
        this.addSection(newSection(getResources().getString(R.string.title_activity_gold_silver), R.mipmap.ic_drawer_gold, new GoldSilverScreen()));

        this.addSubheader(this.getResources().getString(R.string.events));
        this.addSection(newSection(getResources().getString(R.string.subs_sahit), R.mipmap.ic_drawer_subha_sahit, new Intent(this, SubhaSahit.class)));
        this.addSection(newSection(getResources().getString(R.string.upcoming_festivals), R.mipmap.ic_drawer_festivals, new Upcoming_festivals_screen()));
        this.addSection(newSection(getResources().getString(R.string.upcoming_days), R.mipmap.ic_drawer_upcoming_days, new Upcoming_Days_Screen()));

        this.addSubheader(this.getResources().getString(R.string.others));
        this.addSection(newSection(getResources().getString(R.string.news_app), R.mipmap.ic_drawer_news, new NewsScreen()));
        this.addSection(newSection(getResources().getString(R.string.loadshedding_app), R.mipmap.ic_drawer_loadshedding, new LoadsheddingScreen()));

        // Added as a bottom section, so Settings sits apart from the list above it.
        this.addBottomSection(newSection(getResources().getString(R.string.settings), R.mipmap.ic_drawer_setting, new Intent(this, Settings.class)));
        // Under the library's back-to-first pattern, pressing Back in another section returns to
        // the first section added, Today.
        this.setBackPattern(BACK_PATTERN_BACK_TO_FIRST);

    }
    @Override
    public void onAccountOpening(MaterialAccount materialAccount) {
        // ACTION_VIEW lets the system choose an app for the link; if no app can handle it,
        // startActivity throws ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getResources().getString(R.string.app_url_news)));
        startActivity(browserIntent);
    }

    @Override
    public void onChangeAccount(MaterialAccount materialAccount) {
    }
}
