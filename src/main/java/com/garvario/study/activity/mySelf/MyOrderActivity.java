/*
 * Shows the user's orders as three swipeable pages with matching tabs, titled "全部订单", "待支付" and
 * "退款中". Fragments and titles are paired by position in the adapter. init fills both collections
 * in the same order, configures the pager and links the TabLayout so tab taps and swipes stay in
 * step.
 */
package com.garvario.study.activity.mySelf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.activity.mySelf.orderframent.AllOrderFragment;
import com.garvario.study.activity.mySelf.orderframent.TobepaidFragment;
import com.garvario.study.activity.mySelf.orderframent.TransactionSuccessFragment;
import com.garvario.study.adapter.FragmentSearchListAdapter;
import com.garvario.study.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面
 */
public class MyOrderActivity extends BaseActivity {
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
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void init() {
        setTitleName("我的订单");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AllOrderFragment());
        fragmentList.add(new TobepaidFragment());
        fragmentList.add(new TransactionSuccessFragment());
        // Titles pair with fragments by index, so the array must stay the same length and order as
        // fragmentList.
        FragmentSearchListAdapter adapter = new FragmentSearchListAdapter(getSupportFragmentManager(), fragmentList, new String[]{"全部订单", "待支付", "退款中"});
        // With only three pages, a limit of 3 keeps every page alive once created. The limit is
        // set before the adapter and applies once pages are added.
        vpAction.setOffscreenPageLimit(3);
        vpAction.setAdapter(adapter);
        // Builds the tab strip from the adapter just set, so this runs after setAdapter.
        tabAction.setupWithViewPager(vpAction);
    }

}
