/*
 * Butter Knife binding that looks up the apply screen's views by id, stores them in the activity's
 * fields, and sends clicks on the bind button and the send-code text to the activity's one onClick
 * through a debouncing listener. The one-argument constructor searches the whole window. unbind
 * clears the fields, detaches both listeners, and may run only once per binding.
 */
package com.garvario.study.activity.mySelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class BinDingApplyActivity_ViewBinding implements Unbinder {
  private BinDingApplyActivity target;

  /**
   * The view is kept here so unbind can remove its click listener after the activity's own field
   * has been set to null.
   */
  private View btnConfigView;

  private View tvUpdateAliAccountSendCodeView;

  @UiThread
  public BinDingApplyActivity_ViewBinding(BinDingApplyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinDingApplyActivity_ViewBinding(final BinDingApplyActivity target, View source) {
    this.target = target;

    View view;
    target.etApplyNumber = Utils.findRequiredViewAsType(source, R.id.et_apply_number, "field 'etApplyNumber'", EditText.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_bindingAlipay, "field 'btnConfig' and method 'onClick'");
    target.btnConfig = Utils.castView(view, R.id.btn_bindingAlipay, "field 'btnConfig'", Button.class);
    btnConfigView = view;
    // Butter Knife's debouncing listener collapses rapid repeated taps, so onClick runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etUpdateCode = Utils.findRequiredViewAsType(source, R.id.et_update_code, "field 'etUpdateCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_updateAliAccount_send_code, "field 'tvUpdateAliAccountSendCode' and method 'onClick'");
    target.tvUpdateAliAccountSendCode = Utils.castView(view, R.id.tv_updateAliAccount_send_code, "field 'tvUpdateAliAccountSendCode'", TextView.class);
    tvUpdateAliAccountSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BinDingApplyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etApplyNumber = null;
    target.btnConfig = null;
    target.etUpdateCode = null;
    target.tvUpdateAliAccountSendCode = null;

    // Detaching the listener drops the anonymous class that holds the activity.
    btnConfigView.setOnClickListener(null);
    btnConfigView = null;
    tvUpdateAliAccountSendCodeView.setOnClickListener(null);
    tvUpdateAliAccountSendCodeView = null;
  }
}
