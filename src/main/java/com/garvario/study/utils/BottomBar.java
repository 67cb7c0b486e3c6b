/*
 * Builds a row of equal-width tabs from items queued with addItem, and switches fragments in one
 * container when a tab is tapped. The setters return the bar so calls can be chained, and
 * setContainer and addItem must come before build. Fragments are made on first selection, kept in
 * fragments by index, and hidden rather than removed, so each keeps its state across switches. The
 * bar's context must be a FragmentActivity, since select casts it to get the support
 * FragmentManager.
 */
package com.garvario.study.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar: one tab an item (icon over title). The chosen tab's fragment is the
 * only one shown in the container; the chosen tab shows its "after" icon and colour.
 */
public class BottomBar extends LinearLayout {
    /**
     * The id of the view the fragments are added to; 0 until setContainer is called.
     */
    private int containerId;
    private int titleBeforeColor = Color.GRAY;
    private int titleAfterColor = Color.BLUE;
    /**
     * addItem fills these four lists together, so one index names one tab's fragment class, title
     * and both icons.
     */
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> iconsBefore = new ArrayList<>();
    private final List<Integer> iconsAfter = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    /**
     * One slot per tab, null until that tab is first selected.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment shown now; null before the first select.
     */
    private Fragment current;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String beforeColor, String afterColor) {
        // Color.parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it can't read.
        titleBeforeColor = Color.parseColor(beforeColor);
        titleAfterColor = Color.parseColor(afterColor);
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int iconBefore, int iconAfter) {
        fragmentClasses.add(fragmentClass);
        titles.add(title);
        iconsBefore.add(iconBefore);
        iconsAfter.add(iconAfter);
        return this;
    }

    public void build() {
        for (int i = 0; i < titles.size(); i++) {
            // A final copy of i for the click listener to capture.
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // A 24dp icon is 48 pixels at density 2.
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(titles.get(i));
            text.setTextSize(12);
            tab.addView(text);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the bar's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            texts.add(text);
            // A placeholder, so fragments.get(index) works before the tab is first chosen.
            fragments.add(null);
        }
        // At least one addItem call is needed before build, since select(0) reads the first entry
        // of each list.
        select(0);
    }

    private void select(int index) {
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            // Tapping the shown tab again hides and then shows the same fragment in one
            // transaction, which leaves it shown.
            transaction.hide(current);
        }
        current = fragments.get(index);
        if (current == null) {
            // Fragment.instantiate makes the fragment through its no-argument constructor.
            current = Fragment.instantiate(getContext(), fragmentClasses.get(index).getName());
            fragments.set(index, current);
            transaction.add(containerId, current);
        } else {
            transaction.show(current);
        }
        // commit schedules the change to run later on the main thread rather than at once.
        transaction.commit();
        // Only the chosen index gets its after icon and colour; every other tab gets its before
        // ones.
        for (int i = 0; i < icons.size(); i++) {
            icons.get(i).setImageResource(i == index ? iconsAfter.get(i) : iconsBefore.get(i));
            texts.get(i).setTextColor(i == index ? titleAfterColor : titleBeforeColor);
        }
    }
}
