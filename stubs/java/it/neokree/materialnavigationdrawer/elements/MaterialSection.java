/*
 * Stand-in for the MaterialNavigationDrawer library, which no registry serves: only the members
 * the app calls.
 */
package it.neokree.materialnavigationdrawer.elements;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * An entry of the drawer: chosen, it shows its fragment or starts its intent.
 */
public class MaterialSection {

    private final String title;
    private final int icon;
    private final Fragment targetFragment;
    private final Intent targetIntent;

    public MaterialSection(String title, int icon, Fragment targetFragment, Intent targetIntent) {
        this.title = title;
        this.icon = icon;
        this.targetFragment = targetFragment;
        this.targetIntent = targetIntent;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public Fragment getTargetFragment() {
        return targetFragment;
    }

    public Intent getTargetIntent() {
        return targetIntent;
    }
}
