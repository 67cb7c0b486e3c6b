/*
 * Connects WithDrawActivity's six annotated fields and its onClick to the views in its layout, and
 * disconnects them on unbind. Each id is looked up in the source view with Butter Knife's required
 * helpers, which throw when a view is absent. The full-withdraw text and the apply button get
 * debouncing listeners that forward to target.onClick, and both are remembered here for unbind.
 * The check box gets no listener here, because WithDrawActivity attaches its own in init.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
    private WithDrawActivity target;

    private View tvAllWithdrawView;
    private View btnApplyWithdrawView;

    @UiThread
    public WithDrawActivity_ViewBinding(WithDrawActivity target) {
        // Searches from the decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
        this.target = target;

        View view;
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.etWithMoney = Utils.findRequiredViewAsType(source, R.id.et_with_money, "field 'etWithMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onClick'");
        target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
        tvAllWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ckChoose = Utils.findRequiredViewAsType(source, R.id.ck_choose, "field 'ckChoose'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_apply_withdraw, "field 'btnApplyWithdraw' and method 'onClick'");
        target.btnApplyWithdraw = Utils.castView(view, R.id.btn_apply_withdraw, "field 'btnApplyWithdraw'", Button.class);
        btnApplyWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipayAccount, "field 'tvAlipayAccount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeat call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalMoney = null;
        target.etWithMoney = null;
        target.tvAllWithdraw = null;
        target.ckChoose = null;
        target.btnApplyWithdraw = null;
        target.tvAlipayAccount = null;

        // Detaching the listeners stops clicks from reaching the activity after its fields have
        // been set to null.
        tvAllWithdrawView.setOnClickListener(null);
        tvAllWithdrawView = null;
        btnApplyWithdrawView.setOnClickListener(null);
        btnApplyWithdrawView = null;
    }
}
