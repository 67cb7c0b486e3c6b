/*
 * ViewPager adapter over a list fixed at construction: the page count is the list size, and each
 * title comes from the array at the same index.
 */
package com.garvario.study.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments; titles[i] is the tab title of fragments.get(i).
 */
public class FragmentSearchListAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    /**
     * Must have at least as many entries as fragments, or getPageTitle throws
     * ArrayIndexOutOfBoundsException for the extra pages.
     */
    private String[] titles;

    public FragmentSearchListAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
