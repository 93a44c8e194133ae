package garsania.com.nepaliapp.fragment;

import garsania.com.nepaliapp.R;

/**
 * Chosen in the drawer, opens the loadshedding app's web address in an external app.
 */
public class LoadsheddingScreen extends NewsScreen {

    @Override
    protected int appUrl() {
        return R.string.app_url_loadshedding;
    }
}
