/*
 * Finds the see-order and pay-again buttons of PayFailActivity by id under a root view and stores
 * them in its fields. unbind clears them once, and calling it a second time throws.
 */
package com.garvario.study.activity.studyCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvario.study.R;

public class PayFailActivity_ViewBinding implements Unbinder {
  private PayFailActivity target;

  @UiThread
  public PayFailActivity_ViewBinding(PayFailActivity target) {
    // Searches from the window's decor view, so both ids must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFailActivity_ViewBinding(PayFailActivity target, View source) {
    this.target = target;

    target.btnSeeOrder = Utils.findRequiredViewAsType(source, R.id.btn_see_order, "field 'btnSeeOrder'", Button.class);
    target.btnRePay = Utils.findRequiredViewAsType(source, R.id.btn_re_pay, "field 'btnRePay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSeeOrder = null;
    target.btnRePay = null;
  }
}
