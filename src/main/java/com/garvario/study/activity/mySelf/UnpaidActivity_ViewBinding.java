/*
 * Connects UnpaidActivity's annotated view fields and click handler to the views in its layout,
 * and later disconnects them. The constructor looks up each id in the source view and assigns the
 * matching field; Butter Knife's findRequired helpers throw if a view is missing or has the wrong
 * type. The two clickable views also get debouncing listeners that forward to target.onClick, and
 * they are kept here so that unbind can remove those listeners. unbind clears the target reference
 * first, so a second call throws.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.OvalImageView;

public class UnpaidActivity_ViewBinding implements Unbinder {
    private UnpaidActivity target;

    private View tvCancelOrderView;
    private View tvPayMoneyView;

    @UiThread
    public UnpaidActivity_ViewBinding(UnpaidActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnpaidActivity_ViewBinding(final UnpaidActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast into its field, remembered for unbind,
        // then given its listener.
        View view;
        target.tvDetailsSchool = Utils.findRequiredViewAsType(source, R.id.tv_details_school, "field 'tvDetailsSchool'", TextView.class);
        target.tvDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_details_status, "field 'tvDetailsStatus'", TextView.class);
        target.ivDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_details_pic, "field 'ivDetailsPic'", OvalImageView.class);
        target.tvDetailsMsg = Utils.findRequiredViewAsType(source, R.id.tv_details_msg, "field 'tvDetailsMsg'", TextView.class);
        target.tvDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_details_start_time, "field 'tvDetailsStartTime'", TextView.class);
        target.tvDetailsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_details_end_time, "field 'tvDetailsEndTime'", TextView.class);
        target.tvUnPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_un_pay_price, "field 'tvUnPayPrice'", TextView.class);
        target.tvUnPayTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_un_pay_total_price, "field 'tvUnPayTotalPrice'", TextView.class);
        target.tvUnPayCoupon = Utils.findRequiredViewAsType(source, R.id.tv_un_pay_coupon, "field 'tvUnPayCoupon'", TextView.class);
        target.tvUnPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_un_pay_money, "field 'tvUnPayMoney'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        tvCancelOrderView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; both buttons share target.onClick,
        // which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney' and method 'onClick'");
        target.tvPayMoney = Utils.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        tvPayMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnpaidActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetailsSchool = null;
        target.tvDetailsStatus = null;
        target.ivDetailsPic = null;
        target.tvDetailsMsg = null;
        target.tvDetailsStartTime = null;
        target.tvDetailsEndTime = null;
        target.tvUnPayPrice = null;
        target.tvUnPayTotalPrice = null;
        target.tvUnPayCoupon = null;
        target.tvUnPayMoney = null;
        target.tvOrderNum = null;
        target.tvCreateTime = null;
        target.tvCancelOrder = null;
        target.tvPayMoney = null;

        // The listeners are removed so these views no longer call into the unbound activity.
        tvCancelOrderView.setOnClickListener(null);
        tvCancelOrderView = null;
        tvPayMoneyView.setOnClickListener(null);
        tvPayMoneyView = null;
    }
}
