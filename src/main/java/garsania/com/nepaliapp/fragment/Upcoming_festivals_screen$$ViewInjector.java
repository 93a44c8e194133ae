/*
 * Binds the three view fields of Upcoming_festivals_screen to views looked up by id in a layout,
 * and clears them again.
 */
package garsania.com.nepaliapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import garsania.com.nepaliapp.R;

public class Upcoming_festivals_screen$$ViewInjector {
  /**
   * Each lookup uses ButterKnife's findRequiredView, which fails with the quoted field text if the
   * id is absent, so all three ids must exist in the layout given as source.
   */
  public static void inject(ButterKnife.Finder finder, final Upcoming_festivals_screen target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_list_view, "field 'recycler_list_view'");
    target.recycler_list_view = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_horoscope_screen, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (AdView) view;
  }

  /**
   * Sets the same three fields to null so the fragment keeps no references to views that are gone.
   */
  public static void reset(Upcoming_festivals_screen target) {
    target.recycler_list_view = null;
    target.swipeRefreshLayout = null;
    target.adView = null;
  }
}
