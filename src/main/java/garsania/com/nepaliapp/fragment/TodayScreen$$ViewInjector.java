/*
 * Binds the TodayScreen fragment's seven view fields (four text views, the swipe layout, the ad
 * view and the padded linear layout) to views looked up by id in the given source, casting each
 * one to its field type. reset sets all seven back to null.
 */
package garsania.com.nepaliapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import garsania.com.nepaliapp.R;

// Generated code from Butter Knife. Do not modify!
public class TodayScreen$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final garsania.com.nepaliapp.fragment.TodayScreen target, Object source) {
    View view;
    // Each lookup is required: Butter Knife fails at once if the id is absent from the layout, and
    // a view of another type fails the cast.
    view = finder.findRequiredView(source, R.id.tvNepaliDate, "field 'nepaliDate'");
    target.nepaliDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvEnglishDate, "field 'englishDate'");
    target.englishDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvNepaliTime, "field 'nepaliTime'");
    target.nepaliTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTodayDescription, "field 'todayDescription'");
    target.todayDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_today_screen, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (AdView) view;
    // The view with id linearLayoutPadding is stored in the field linearLayout, whose padding
    // TodayScreen changes after an ad loads.
    view = finder.findRequiredView(source, R.id.linearLayoutPadding, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) view;
  }

  /**
   * After reset, any use of these fields throws NullPointerException until inject runs again.
   */
  public static void reset(garsania.com.nepaliapp.fragment.TodayScreen target) {
    target.nepaliDate = null;
    target.englishDate = null;
    target.nepaliTime = null;
    target.todayDescription = null;
    target.swipeRefreshLayout = null;
    target.adView = null;
    target.linearLayout = null;
  }
}
