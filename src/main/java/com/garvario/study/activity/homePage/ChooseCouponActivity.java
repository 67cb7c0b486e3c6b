/*
 * Shows the coupons usable for an order and hands the chosen one back to whoever listens on the
 * default EventBus. init reads the order amount from the intent extra order_price (0 if absent)
 * and the saved token, then builds the list. initData asks HttpUtils.getCanUseCoupon for coupons
 * matching that amount and token, and appends them to the list the adapter displays. Tapping a
 * coupon's use button posts a CouponUseEventBus with that coupon's price and id, then closes the
 * screen.
 */
package com.garvario.study.activity.homePage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.homePage.bean.CanUseCouponBean;
import com.garvario.study.adapter.MyCouponCanUseAdapter;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.eventbus.CouponUseEventBus;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCouponActivity extends BaseActivity {

    @BindView(R.id.rcl_choose_coupon)
    RecyclerView rclChooseCoupon;
    private int order_price;
    private MyCouponCanUseAdapter adapter;
    private List<CanUseCouponBean> couponList;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    protected void init() {
        setTitleName("选择优惠券");
        Intent intent = getIntent();
        //订单金额
        order_price = intent.getIntExtra("order_price", 0);
        token = ShareRrefenceHelp.getString(this, "token", "");
        initRecycle();
    }

    private void initRecycle() {
        // The adapter keeps this same list object, so filling couponList and calling
        // notifyDataSetChanged in initData is how rows appear; assigning a new list to the field
        // would leave the adapter showing the old one.
        couponList = new ArrayList<>();
        adapter = new MyCouponCanUseAdapter(R.layout.recycle_coupon_item, couponList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rclChooseCoupon.setLayoutManager(manager);
        rclChooseCoupon.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_use_coupon:
                        // position indexes couponList directly, which matches the rows because the
                        // adapter was built on that list.
                        EventBus.getDefault().post(new CouponUseEventBus(couponList.get(position).getCouponPrice(), couponList.get(position).getId()));
                        finish();
                        break;
                }

            }
        });
    }

    @Override
    protected void initData() {
        HttpUtils.getCanUseCoupon(order_price, token, new RequestBack<List<CanUseCouponBean>>() {
            @Override
            public void success(List<CanUseCouponBean> data) {
                // Results are appended, not replaced, so a second call to initData would show each
                // coupon twice.
                couponList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

}
