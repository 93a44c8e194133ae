/*
 * Stand-in for the MaterialNavigationDrawer library, which no registry serves: a working
 * navigation drawer on support-v4's DrawerLayout and AppCompat's Toolbar, with only the members
 * the app calls.
 */
package it.neokree.materialnavigationdrawer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import it.neokree.materialnavigationdrawer.elements.MaterialAccount;
import it.neokree.materialnavigationdrawer.elements.MaterialSection;
import it.neokree.materialnavigationdrawer.elements.listeners.MaterialAccountListener;

/**
 * An activity with a toolbar, a content frame and a drawer. The subclass fills the drawer in init:
 * the account header first, then the sections and subheaders in the order added, the bottom
 * section last. The first section shows when the activity starts.
 */
public abstract class MaterialNavigationDrawer extends AppCompatActivity {

    /**
     * Back from any other section shows the first section again; from the first, it leaves.
     */
    public static final int BACK_PATTERN_BACK_TO_FIRST = 1;

    private DrawerLayout drawerLayout;
    private LinearLayout drawerPanel;
    private LinearLayout sectionsPanel;
    private LinearLayout bottomPanel;
    private int contentId;
    private MaterialAccountListener accountListener;
    private final List<MaterialSection> sections = new ArrayList<>();
    private MaterialSection currentSection;
    private int backPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(new ContextThemeWrapper(this, android.support.v7.appcompat.R.style.ThemeOverlay_AppCompat_Dark_ActionBar));
        TypedValue primary = new TypedValue();
        getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, primary, true);
        toolbar.setBackgroundColor(primary.data);
        FrameLayout content = new FrameLayout(this);
        contentId = View.generateViewId();
        content.setId(contentId);
        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        main.addView(toolbar, ViewGroup.LayoutParams.MATCH_PARENT, dp(56));
        main.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        sectionsPanel = new LinearLayout(this);
        sectionsPanel.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(sectionsPanel);
        bottomPanel = new LinearLayout(this);
        bottomPanel.setOrientation(LinearLayout.VERTICAL);
        drawerPanel = new LinearLayout(this);
        drawerPanel.setOrientation(LinearLayout.VERTICAL);
        drawerPanel.setBackgroundColor(Color.WHITE);
        drawerPanel.setClickable(true);
        drawerPanel.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        drawerPanel.addView(bottomPanel);

        drawerLayout = new DrawerLayout(this);
        drawerLayout.addView(main, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        drawerLayout.addView(drawerPanel, new DrawerLayout.LayoutParams(dp(280), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        setContentView(drawerLayout);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        init(savedInstanceState);
        if (!sections.isEmpty()) {
            select(sections.get(0));
        }
    }

    /**
     * Builds the drawer: called once from onCreate, before the first section shows.
     */
    public abstract void init(Bundle savedInstanceState);

    /**
     * This drawer never opens by itself to teach the user, so it always starts closed.
     */
    public void disableLearningPattern() {
    }

    public void setBackPattern(int backPattern) {
        this.backPattern = backPattern;
    }

    public void setAccountListener(MaterialAccountListener accountListener) {
        this.accountListener = accountListener;
    }

    /**
     * Puts the account's header, its photo, title and subtitle over its background, at the top
     * of the drawer. A tap on it goes to the account listener.
     */
    public void addAccount(final MaterialAccount account) {
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setPadding(dp(16), dp(16), dp(16), dp(16));
        header.setBackground(account.getBackground());
        ImageView photo = new ImageView(this);
        photo.setImageDrawable(account.getPhoto());
        header.addView(photo, dp(64), dp(64));
        header.addView(headerText(account.getTitle(), Typeface.BOLD));
        header.addView(headerText(account.getSubTitle(), Typeface.NORMAL));
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountListener != null) {
                    accountListener.onAccountOpening(account);
                }
            }
        });
        drawerPanel.addView(header, 0);
    }

    public MaterialSection newSection(String title, int icon, Fragment target) {
        return new MaterialSection(title, icon, target, null);
    }

    public MaterialSection newSection(String title, int icon, Intent target) {
        return new MaterialSection(title, icon, null, target);
    }

    public void addSection(MaterialSection section) {
        sections.add(section);
        sectionsPanel.addView(sectionView(section));
    }

    public void addBottomSection(MaterialSection section) {
        bottomPanel.addView(sectionView(section));
    }

    public void addSubheader(String title) {
        TextView subheader = new TextView(this);
        subheader.setText(title);
        subheader.setTextColor(Color.GRAY);
        subheader.setPadding(dp(16), dp(16), dp(16), dp(4));
        sectionsPanel.addView(subheader);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(drawerPanel)) {
            drawerLayout.closeDrawer(drawerPanel);
        } else if (backPattern == BACK_PATTERN_BACK_TO_FIRST && currentSection != sections.get(0)) {
            select(sections.get(0));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A fragment section takes the content frame and the toolbar's title; an intent section
     * starts its activity. Either way the drawer closes.
     */
    private void select(MaterialSection section) {
        if (section.getTargetIntent() != null) {
            startActivity(section.getTargetIntent());
        } else {
            currentSection = section;
            getSupportFragmentManager().beginTransaction().replace(contentId, section.getTargetFragment()).commit();
            getSupportActionBar().setTitle(section.getTitle());
        }
        drawerLayout.closeDrawer(drawerPanel);
    }

    private View sectionView(final MaterialSection section) {
        TextView view = new TextView(this);
        view.setText(section.getTitle());
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablesWithIntrinsicBounds(section.getIcon(), 0, 0, 0);
        view.setCompoundDrawablePadding(dp(32));
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(section);
            }
        });
        return view;
    }

    private TextView headerText(String text, int style) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTypeface(null, style);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
