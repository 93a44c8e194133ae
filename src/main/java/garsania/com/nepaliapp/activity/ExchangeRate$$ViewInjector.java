/*
 * Binds the ExchangeRate activity's toolbar, list, swipe-refresh layout and banner ad fields to
 * views found by id in the given source, and clears those fields again. inject must run before any
 * of those fields is used.
 */
package garsania.com.nepaliapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import garsania.com.nepaliapp.R;

/**
 * Generated code from Butter Knife.
 */
public class ExchangeRate$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, whose description string names the field when the id
     * cannot be found. Each result is then cast to the field's own type.
     */
    public static void inject(ButterKnife.Finder finder, final garsania.com.nepaliapp.activity.ExchangeRate target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.app_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.recycler_list_view, "field 'recycler_list_view'");
        target.recycler_list_view = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swipe_refresh_forex_screen, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
        target.adView = (AdView) view;
    }

    /**
     * Sets all four bound fields to null, so the activity no longer holds the views.
     */
    public static void reset(garsania.com.nepaliapp.activity.ExchangeRate target) {
        target.toolbar = null;
        target.recycler_list_view = null;
        target.swipeRefreshLayout = null;
        target.adView = null;
    }
}
