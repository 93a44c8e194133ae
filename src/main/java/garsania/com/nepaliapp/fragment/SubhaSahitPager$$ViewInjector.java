/*
 * Binds the SubhaSahitPager fragment's two view fields to views found by id in the given source
 * and casts each one to its field's type. reset clears both fields again. inject must run before
 * the fragment uses adView or recycler_list_view.
 */
package garsania.com.nepaliapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import garsania.com.nepaliapp.R;

// Generated code from Butter Knife. Do not modify!
public class SubhaSahitPager$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final garsania.com.nepaliapp.fragment.SubhaSahitPager target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (AdView) view;
    view = finder.findRequiredView(source, R.id.recycler_list_view, "field 'recycler_list_view'");
    target.recycler_list_view = (RecyclerView) view;
  }

  public static void reset(garsania.com.nepaliapp.fragment.SubhaSahitPager target) {
    target.adView = null;
    target.recycler_list_view = null;
  }
}
