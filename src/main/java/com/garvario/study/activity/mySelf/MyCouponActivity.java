/*
 * Shows the user's coupons as three swipeable pages (unused, used and expired), each a separate
 * fragment with a tab strip above it. init builds the fragment list and the title array in
 * matching order and passes both to the adapter. It then attaches the adapter to the ViewPager and
 * links the TabLayout so tabs and pages follow each other.
 */
package com.garvario.study.activity.mySelf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.activity.mySelf.fragment.ExpiredFragment;
import com.garvario.study.activity.mySelf.fragment.UnUsedFragment;
import com.garvario.study.activity.mySelf.fragment.UsedFragment;
import com.garvario.study.adapter.FragmentSearchListAdapter;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseActivity {
    //--------------------------------------初始化UI--------------------------------------
    @BindView(R.id.tab_action)
    TabLayout tabAction;
    @BindView(R.id.vp_action)
    ViewPager vpAction;


    /**
     * 获取layout
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void init() {
        setTitleName("我的优惠券");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new UnUsedFragment());
        fragmentList.add(new UsedFragment());
        fragmentList.add(new ExpiredFragment());
        // The adapter takes fragments and titles as two parallel collections, so position 0 of the
        // list pairs with "未使用". Both must keep the same length and order.
        FragmentSearchListAdapter adapter = new FragmentSearchListAdapter(getSupportFragmentManager(), fragmentList, new String[]{"未使用", "已使用", "已过期"});
        vpAction.setAdapter(adapter);
        // A limit of 2 with three pages keeps every other page within reach of the current one, so
        // no page is destroyed when switching tabs.
        vpAction.setOffscreenPageLimit(2);
        // Builds the tab strip from the pager's adapter, so this runs after setAdapter.
        tabAction.setupWithViewPager(vpAction);
        Utils.fitIndicatorToText(tabAction);
    }
}
