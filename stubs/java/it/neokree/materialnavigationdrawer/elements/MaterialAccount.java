/*
 * Stand-in for the MaterialNavigationDrawer library, which no registry serves: only the members
 * the app calls.
 */
package it.neokree.materialnavigationdrawer.elements;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * The account that the drawer's header shows: a title and subtitle, a photo over a background.
 */
public class MaterialAccount {

    private final String title;
    private final String subTitle;
    private final Drawable photo;
    private final Drawable background;

    public MaterialAccount(Resources resources, String title, String subTitle, int photo, int background) {
        this.title = title;
        this.subTitle = subTitle;
        this.photo = resources.getDrawable(photo, null);
        this.background = resources.getDrawable(background, null);
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Drawable getPhoto() {
        return photo;
    }

    public Drawable getBackground() {
        return background;
    }
}
