/*
 * Shows a toolbar with an up button over a swipeable pager of auspicious-date pages. The
 * subha_sahit_titles array sets the page count and tab titles, and each page's fragment is built
 * from the months and days arrays at the same position in PAGE_ARRAYS.
 */
package garsania.com.nepaliapp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import garsania.com.nepaliapp.R;
import garsania.com.nepaliapp.fragment.SubhaSahitPager;

/**
 * Pages of auspicious dates, one per entry of subha_sahit_titles, each a list of months and their
 * days.
 */
public class SubhaSahit extends AppCompatActivity {

    /**
     * The months and days arrays of each page, in the order of subha_sahit_titles.
     */
    private static final int[][] PAGE_ARRAYS = {
            {R.array.bibaha_months, R.array.bibaha_days},
            {R.array.bratabandha_months, R.array.bratabandha_days},
            {R.array.pasni_months, R.array.pasni_days}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subha_sahit);
        Toolbar toolbar = findViewById(R.id.app_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.subs_sahit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Final so the anonymous adapter can read it; its length sets the page count, so
        // PAGE_ARRAYS needs at least as many rows, or getItem indexes past its end.
        final String[] titles = getResources().getStringArray(R.array.subha_sahit_titles);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for a page whose fragment the fragment manager does
                // not already hold; for position 1 it passes the bratabandha months and days
                // arrays.
                return SubhaSahitPager.newInstance(getResources().getStringArray(PAGE_ARRAYS[position][0]),
                        getResources().getStringArray(PAGE_ARRAYS[position][1]));
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
