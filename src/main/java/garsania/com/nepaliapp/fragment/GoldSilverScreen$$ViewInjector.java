/*
 * Binds GoldSilverScreen's list, swipe-refresh layout and banner ad fields to views found by id in
 * source, casting each to its field type. findRequiredView reports an error naming the field when
 * an id is absent, so the inflated layout must hold all three views. reset sets every one of these
 * fields back to null.
 */
package garsania.com.nepaliapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import garsania.com.nepaliapp.R;

public class GoldSilverScreen$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final garsania.com.nepaliapp.fragment.GoldSilverScreen target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_horoscope_screen, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (AdView) view;
  }

  public static void reset(garsania.com.nepaliapp.fragment.GoldSilverScreen target) {
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.adView = null;
  }
}
