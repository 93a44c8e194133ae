package garsania.com.nepaliapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import garsania.com.nepaliapp.R;

/**
 * Chosen in the drawer, opens the news app's web address in an external app, as the header
 * account does. It shows no view of its own.
 */
public class NewsScreen extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(appUrl()))));
    }

    protected int appUrl() {
        return R.string.app_url_news;
    }
}
