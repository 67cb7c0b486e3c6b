/*
 * Holds a TabLayout helper that sizes the selected-tab indicator to the tab's content.
 */
package com.garvario.study.utils;

import android.support.design.widget.TabLayout;

public class Utils {

    /**
     * Makes the tab indicator as wide as the tab's text instead of the whole tab.
     */
    public static void fitIndicatorToText(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }
}
