/*
 * Looks up the five text views of the withdraw details layout and stores them in
 * WithDrawDetailsActivity's fields, then clears them on unbind. No listeners are attached, so
 * unbind only resets fields.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class WithDrawDetailsActivity_ViewBinding implements Unbinder {
    private WithDrawDetailsActivity target;

    @UiThread
    public WithDrawDetailsActivity_ViewBinding(WithDrawDetailsActivity activity) {
        // Searching from the decor view means the activity's content must already be set before
        // this runs, or every lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawDetailsActivity_ViewBinding(WithDrawDetailsActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent or the view is not a
        // TextView, and the quoted field name goes into that message.
        target.tvWithdrawDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_money, "field 'tvWithdrawDetailsMoney'", TextView.class);
        target.tvWithdrawDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_start_time, "field 'tvWithdrawDetailsStartTime'", TextView.class);
        target.tvWithdrawDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_number, "field 'tvWithdrawDetailsNumber'", TextView.class);
        target.tvWithdrawDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_status, "field 'tvWithdrawDetailsStatus'", TextView.class);
        target.tvWithdrawDetailsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_end_time, "field 'tvWithdrawDetailsEndTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWithdrawDetailsMoney = null;
        target.tvWithdrawDetailsStartTime = null;
        target.tvWithdrawDetailsNumber = null;
        target.tvWithdrawDetailsStatus = null;
        target.tvWithdrawDetailsEndTime = null;
    }
}
