/*
 * Binds the withdraw-apply screen's views to WithDrawApplyActivity's fields and sends taps on the
 * confirm button to the activity's onClick. unbind releases both the fields and the listener. The
 * constructor must run after the activity's layout is set, because every lookup is required.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class WithDrawApplyActivity_ViewBinding implements Unbinder {
    private WithDrawApplyActivity target;

    /**
     * Kept so that unbind can detach the listener from the same view it was attached to.
     */
    private View btnConfigClickView;

    @UiThread
    public WithDrawApplyActivity_ViewBinding(WithDrawApplyActivity activity) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawApplyActivity_ViewBinding(final WithDrawApplyActivity target, View source) {
        this.target = target;

        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_config, "field 'btnConfig' and method 'onClick'");
        target.btnConfig = Utils.castView(view, R.id.btn_config, "field 'btnConfig'", Button.class);
        btnConfigClickView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one is handled,
        // so a double tap calls onClick once.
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
        WithDrawApplyActivity target = this.target;
        // Because target is cleared first, a second unbind throws here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayMethod = null;
        target.tvMoney = null;
        target.btnConfig = null;

        btnConfigClickView.setOnClickListener(null);
        btnConfigClickView = null;
    }
}
