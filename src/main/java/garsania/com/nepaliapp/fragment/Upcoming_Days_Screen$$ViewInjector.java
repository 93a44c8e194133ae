/*
 * Binds the Upcoming_Days_Screen fragment's list, swipe layout and ad view to views found by id in
 * the given source, casting each one to its field type. reset clears all three fields.
 */
package garsania.com.nepaliapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import garsania.com.nepaliapp.R;

// Generated code from Butter Knife. Do not modify!
public class Upcoming_Days_Screen$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final garsania.com.nepaliapp.fragment.Upcoming_Days_Screen target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_list_view, "field 'recycler_list_view'");
    target.recycler_list_view = (RecyclerView) view;
    // The layout id swipe_refresh_horoscope_screen is bound to swipeRefreshLayout; a missing id or
    // a view of another type makes inject fail.
    view = finder.findRequiredView(source, R.id.swipe_refresh_horoscope_screen, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (AdView) view;
  }

  public static void reset(garsania.com.nepaliapp.fragment.Upcoming_Days_Screen target) {
    target.recycler_list_view = null;
    target.swipeRefreshLayout = null;
    target.adView = null;
  }
}
