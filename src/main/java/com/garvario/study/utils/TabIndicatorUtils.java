/*
 * Reaches the TabLayout's private tab strip by reflection and gives every tab an equal-weight slot
 * with matching left and right margins. Each tab is narrowed to about the width of the sample text
 * stored as the layout's tag.
 */
package com.garvario.study.utils;

import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class TabIndicatorUtils {

    public static void setIndicator(TabLayout tabs, int textSize) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField looks only at the exact runtime class, so tabs must be the
            // TabLayout class that declares this field, not a subclass.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Paint p = new Paint();
        p.setTextSize(textSize);
        // The tag must hold a String, which is measured at textSize pixels.
        float textWidth = p.measureText((String) tabs.getTag());
        // Example: a width of 1080 with 4 tabs and text 100 px wide gives (270 - 100) / 2 = 85 px
        // per side. The width is zero until the layout has been measured.
        int left = (int) (((tabs.getWidth() / tabs.getTabCount()) - textWidth) / 2);
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of zero with weight 1 splits the strip evenly, and the margins are then
            // taken out of each share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = left;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }
}
